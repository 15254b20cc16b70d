package butterknife.internal;

/** Re-enables ButterKnife's shared click flag, which a click clears until the main looper runs. */
public class ButterKnifeReset {
    public static void reset() {
        DebouncingOnClickListener.enabled = true;
    }
}
