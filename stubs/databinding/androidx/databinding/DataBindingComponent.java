// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to bindings.
// The project's binding adapters are all static, so the component carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
