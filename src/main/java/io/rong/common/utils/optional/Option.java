/*
 * An optional-value type in which a value is either the shared None or a Some wrapping a non-null
 * object. Callers chain map, filter, lift and match on it instead of checking for null. ofObj and
 * tryAsOption are the entry points that turn null or a failing call into None. getUnsafe is
 * package-private and is reached from outside only through OptionUnsafe.
 */
package io.rong.common.utils.optional;

import io.rong.common.utils.function.Action0;
import io.rong.common.utils.function.Action1;
import io.rong.common.utils.function.Func0;
import io.rong.common.utils.function.Func1;
import io.rong.common.utils.function.Func2;
import io.rong.common.utils.function.Func3;
import io.rong.common.utils.function.Func4;
import io.rong.common.utils.function.FuncN;

import java.util.List;
import java.util.concurrent.Callable;

public abstract class Option<T> {

  public static final None NONE = new None();

  /**
   * The single NONE instance serves every type parameter, which is why the cast is unchecked.
   */
  @SuppressWarnings("unchecked")
  public static <T> Option<T> none() {
    return NONE;
  }

  public static <IN> Option<IN> ofObj(final IN obj) {
    if (obj == null)
      return none();
    else
      return new Some<>(obj);
  }

  /**
   * Both a thrown exception and a null result from the callable give none, and the exception
   * itself is discarded.
   */
  public static <OUT> Option<OUT> tryAsOption(final Callable<OUT> callable) {
    try {
      return ofObj(callable.call());
    } catch (Exception e) {
      return none();
    }
  }

  public abstract <OUT> Option<OUT> ofType(final Class<OUT> clazz);

  public abstract <OUT> Option<OUT> map(final Func1<T, OUT> func);

  public abstract <OUT> Option<OUT> flatMap(final Func1<T, Option<OUT>> func);

  public abstract Option<T> ifSome(final Action1<T> action);

  public abstract Option<T> ifNone(final Action0 action);

  public Option<T> log(final Action1<String> logging) {
    return log("", logging);
  }

  public abstract Option<T> filter(final Func1<T, Boolean> p);

  /**
   * Because this is package-private, code outside the package reaches it only through
   * OptionUnsafe.
   */
  abstract T getUnsafe();

  // Lifting helpers: (Option<T>, Option<IN1>, ... ,Option<INX>)
  public abstract <IN1, OUT> Option<OUT> lift(final Option<IN1> opt1,
      final Func2<T, IN1, OUT> func);

  public abstract <IN1, IN2, OUT> Option<OUT> lift(final Option<IN1> opt1,
      final Option<IN2> opt2, final Func3<T, IN1, IN2, OUT> func);

  public abstract <IN1, IN2, IN3, OUT> Option<OUT> lift(
      final Option<IN1> opt1, final Option<IN2> opt2, final Option<IN3> opt3,
      final Func4<T, IN1, IN2, IN3, OUT> func);

  public abstract <IN, OUT> Option<OUT> lift(final List<Option<IN>> opts,
      final FuncN<OUT> func);

  // Accessors
  public abstract boolean isSome();

  public abstract boolean isNone();

  public abstract T orDefault(final Func0<T> defaultFunc);

  public abstract Option<T> orOption(final Func0<Option<T>> defaultFunc);

  // Tee/Tap --- Logging, i.e. side-effect without mutation of the current
  // Option
  public Option<T> log(final String prefix, final Action1<String> logging) {
    // An empty prefix logs toString alone; otherwise, for example, prefix "id" logs "id: "
    // followed by this option's toString. The option is returned unchanged so the call can sit
    // inside a chain.
    logging.call(prefix.isEmpty() ? toString() : String.format("%s: %s", prefix,
        this));
    return this;
  }

  public abstract <OUT> OUT match(final Func1<T, OUT> someFunc,
      final Func0<OUT> noneFunc);

  public abstract <OUT> OUT matchUnsafe(final Func1<T, OUT> someFunc,
      final Func0<OUT> noneFunc);

  public abstract Unit matchAction(final Action1<T> someAction,
      final Action0 noneAction);

  // Utility
  public Option<T> id() {
    return this;
  }

  // ----- ASSERTION ----------------------------------------------------
  public OptionAssertion<T> test() {
    // Wraps this option in an OptionAssertion for tests.
    return new OptionAssertion<>(this);
  }

}
