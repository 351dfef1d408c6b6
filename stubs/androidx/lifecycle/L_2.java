// Stand-in for the AndroidX Lifecycle view model that a factory creates for an initializer.
package androidx.lifecycle;

public final class L_2 extends ViewModel {
}
