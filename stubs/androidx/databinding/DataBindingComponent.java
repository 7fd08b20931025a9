// Stand-in for the data-binding DataBindingComponent (holder of binding-adapter instances; this app declares none).
package androidx.databinding;

public interface DataBindingComponent {
}
