package io.rong.common.utils.optional;

public final class OptionUnsafe {
  /**
   * Static helpers only. The constructor throws to block instantiation.
   */
  OptionUnsafe() {
    throw new AssertionError("Must not create an instance");
  }

  // Returns the contained value without checking whether one is present.
  public static <T> T getUnsafe(final Option<T> opt) {
    return opt.getUnsafe();
  }

  /**
   * Throws the given exception when empty, otherwise returns the value.
   */
  public static <T> T orThrowUnsafe(final Option<T> opt,
      final RuntimeException e) {
    if (!opt.isSome())
      throw e;
    return opt.getUnsafe();
  }
}
