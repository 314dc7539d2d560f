package properties;

import oc.j_2;

import vc.k_2;

public abstract class ObservableProperty<V> implements PropertyDelegate {

   public ObservableProperty(V value) {
      this.value = value;
   }

   public V value;

   public final V getValue(Object thisRef, k_2<?> property) {
      j_2.f(property, "property");
      return value;
   }

   public final void setValue(Object value, k_2 property) {
      j_2.f(property, "property");
      // afterChange runs once the new value is stored, so value holds the new one while it runs.
      this.value = (V) value;
      afterChange(property);
   }

   @Override
   public final String toString() {
      return "ObservableProperty(value=" + value + ")";
   }

   public void afterChange(k_2 property) {
      j_2.f(property, "property");
   }
}
