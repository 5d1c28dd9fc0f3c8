package uts.sdk.modules.ctxAndroidCamera;

public final class R {
  private R() {}
}
