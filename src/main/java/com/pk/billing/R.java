package com.pk.billing;

public final class R {
  private R() {}
}
