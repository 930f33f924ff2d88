// Stand-in for androidx.lifecycle.ViewModel: a screen's data holder, kept per owner by ViewModelProvider.
package androidx.lifecycle;

public abstract class ViewModel {
}
