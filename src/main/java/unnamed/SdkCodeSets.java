package unnamed;

import android.os.Build;

/** Integer constant sets that depend on the platform's API level. */
public abstract class SdkCodeSets {

  /** A larger set is used from API level 32 on. */
  public static final ImmutableIntSet sdkCodes;

  static {
    // Below API 32 the smaller set is built; from 32 on the larger list, which repeats 4, 12, 252
    // and 6396, is used.
    sdkCodes =
        Build.VERSION.SDK_INT < 32
            ? ImmutableIntSet.construct(4, 12, 252, 6396, 4)
            : ImmutableIntSet.of(
                12,
                252,
                6396,
                4,
                3145980,
                82172,
                new Integer[] {
                  737532,
                  9126140,
                  33904892,
                  202070268,
                  744444,
                  67108860,
                  743676,
                  3152124,
                  88316,
                  81980,
                  205215996,
                  3890172
                });
  }
}
