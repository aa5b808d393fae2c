package app.inject;

/**
 * An injector for the members of instances of {@code T}.
 */
public interface MemberInjector<T> {
  /** Injects the members of {@code instance}. */
  void injectMembers(T instance);
}
