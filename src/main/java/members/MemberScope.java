/*
 * Declares name-based member lookup: name sets for functions, properties and fields, a collection
 * lookup for functions, and single lookups for a property or field. EmptyScope implements it with
 * no members.
 */
package members;

import app.iterators.a0_2;

import java.util.Collection;
import java.util.Set;

public interface MemberScope {

   Set<de.f_2> getFunctionNames();

   ud.n getProperty(de.f_2 name);

   Collection<ud.q_2> getFunctions(de.f_2 name);

   Set<de.f_2> getFieldNames();

   Set<de.f_2> getPropertyNames();

   ud.v_2 getField(de.f_2 name);

   final class EmptyScope implements MemberScope {

      /**
       * One shared instance; every name set is a0_2.v, getFunctions always gives cc.y_2.v, and
       * both single lookups return null for any name.
       */
      public static final EmptyScope INSTANCE = new EmptyScope();

      @Override
      public final Set<de.f_2> getFunctionNames() {
         return a0_2.v;
      }

      @Override
      public final ud.n getProperty(de.f_2 name) {
         oc.j_2.f(name, "name");
         return null;
      }

      @Override
      public final Collection getFunctions(de.f_2 name) {
         oc.j_2.f(name, "name");
         return cc.y_2.v;
      }

      @Override
      public final Set<de.f_2> getFieldNames() {
         return a0_2.v;
      }

      @Override
      public final Set<de.f_2> getPropertyNames() {
         return a0_2.v;
      }

      @Override
      public final ud.v_2 getField(de.f_2 name) {
         oc.j_2.f(name, "name");
         return null;
      }
   }
}
