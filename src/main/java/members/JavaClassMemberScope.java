/*
 * Indexes the members of jClass by name once, in the constructor: items from jClass.z() are
 * grouped into per-name lists through objectMethodFilter, while items of jClass.v() and jClass.n()
 * passing memberFilter are each keyed to a single entry. Lookups by name read these maps, whereas
 * getFunctionNames and getPropertyNames rebuild their sets from jClass on every call and
 * getFieldNames returns the field map's own key set.
 */
package members;

import df.e$a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class JavaClassMemberScope implements MemberScope {

   public final ud.g_2 jClass;
   public final nc.l_2<ud.p_2, Boolean> memberFilter;

   /**
    * Built before the constructor body runs, but it reads memberFilter only when invoked, which
    * happens after memberFilter is assigned.
    */
   public final ObjectMethodFilter objectMethodFilter = new ObjectMethodFilter();

   public final LinkedHashMap functionsByName;
   public final LinkedHashMap propertiesByName;
   public final LinkedHashMap fieldsByName;

   public JavaClassMemberScope(ud.g_2 jClass, nc.l_2<? super ud.p_2, Boolean> memberFilter) {
      oc.j_2.f(jClass, "jClass");
      oc.j_2.f(memberFilter, "memberFilter");
      this.jClass = jClass;
      this.memberFilter = (nc.l_2<ud.p_2, Boolean>) memberFilter;

      df.e methodSequence = df.s_2.m0(cc.w_2.n0(jClass.z()), objectMethodFilter);
      LinkedHashMap methodMap = new LinkedHashMap();
      e$a methodIterator = new e$a(methodSequence);

      // A name seen again appends to its existing list, so two items named foo end up together in
      // one list, in iteration order.
      while (methodIterator.hasNext()) {
         Object method = methodIterator.next();
         de.f_2 name = ((ud.q_2) method).getName();
         Object list = methodMap.get(name);
         if (list == null) {
            list = new ArrayList();
            methodMap.put(name, list);
         }

         ((List) list).add(method);
      }

      functionsByName = methodMap;
      df.e propertySequence = df.s_2.m0(cc.w_2.n0(jClass.v()), this.memberFilter);
      LinkedHashMap propertyMap = new LinkedHashMap();
      e$a propertyIterator = new e$a(propertySequence);

      while (propertyIterator.hasNext()) {
         Object property = propertyIterator.next();
         // put replaces an earlier entry with the same name, so the last item of that name wins
         // while keeping the first one's position.
         propertyMap.put(((ud.n) property).getName(), property);
      }

      propertiesByName = propertyMap;
      Iterable iterable = jClass.n();
      nc.l_2<ud.p_2, Boolean> filter = this.memberFilter;
      ArrayList list = new ArrayList();

      for (Object element : iterable) {
         if ((Boolean) ((nc.l_2) filter).invoke(element)) {
            list.add(element);
         }
      }

      // The capacity is at least 16 however few fields pass the filter.
      int capacity = a8.n.K0(cc.q_2.h0(list));
      if (capacity < 16) {
         capacity = 16;
      }

      LinkedHashMap fieldMap = new LinkedHashMap(capacity);

      for (Object field : list) {
         Object key = ((ud.v_2) field).getName();
         // As with properties, a later field with the same name replaces the earlier one.
         fieldMap.put(key, field);
      }

      fieldsByName = fieldMap;

   }

   @Override
   public Set<de.f_2> getFunctionNames() {
      df.e methodSequence = df.s_2.m0(cc.w_2.n0(jClass.z()), objectMethodFilter);
      LinkedHashSet<de.f_2> names = new LinkedHashSet<>();
      e$a methodIterator = new e$a(methodSequence);

      while (methodIterator.hasNext()) {
         de.f_2 name = ((ud.q_2) methodIterator.next()).getName();
         names.add(name);
      }

      return names;
   }

   @Override
   public ud.n getProperty(de.f_2 name) {
      oc.j_2.f(name, "name");
      return (ud.n) propertiesByName.get(name);
   }

   @Override
   public Collection<ud.q_2> getFunctions(de.f_2 name) {
      oc.j_2.f(name, "name");
      Object functions = functionsByName.get(name);
      if (functions == null) {
         // A missing name yields cc.y_2.v rather than null, unlike getProperty and getField.
         functions = cc.y_2.v;
      }

      return (Collection) functions;
   }

   @Override
   public Set<de.f_2> getFieldNames() {
      // The key set is the map's live view, not a copy; removing a name from it also removes that
      // field.
      return fieldsByName.keySet();
   }

   @Override
   public Set<de.f_2> getPropertyNames() {
      df.e propertySequence = df.s_2.m0(cc.w_2.n0(jClass.v()), memberFilter);
      LinkedHashSet<de.f_2> names = new LinkedHashSet<>();
      e$a propertyIterator = new e$a(propertySequence);

      while (propertyIterator.hasNext()) {
         names.add(((ud.n) propertyIterator.next()).getName());
      }

      return names;
   }

   @Override
   public ud.v_2 getField(de.f_2 name) {
      oc.j_2.f(name, "name");
      return (ud.v_2) fieldsByName.get(name);
   }

   /**
    * Accepts methods passing the member filter, except toString(), hashCode() and
    * equals(java.lang.Object) when the method's p().K() check holds.
    */
   final class ObjectMethodFilter extends oc.k_2 implements nc.l_2 {

      public ObjectMethodFilter() {
         super(1);
      }

      @Override
      public final Object invoke(Object param) {
         ud.q_2 m = (ud.q_2) param;
         oc.j_2.f(m, "m");
         boolean accepted = memberFilter.invoke(m).booleanValue();
         boolean included = false;
         if (accepted) {
            boolean isObjectMethod = false;
            if (m.p().K()) {
               String methodName = m.getName().e();
               // Each case matches the name's hash and then confirms with equals, so another name
               // with a colliding hash falls through as not an Object method.
               switch (methodName.hashCode()) {
                  case -1776922004:
                     if (methodName.equals("toString")) {
                        // toString or hashCode with any element in m.j(), e.g. toString(int), is
                        // kept as an ordinary method.
                        isObjectMethod = m.j().isEmpty();
                     }
                     break;
                  case -1295482945:
                     if (methodName.equals("equals")) {
                        ud.z_2 first = cc.w_2.N0(m.j());
                        ud.w_2 type = first != null ? first.b() : null;
                        ud.j_2 classType = type instanceof ud.j_2 ? (ud.j_2) type : null;
                        if (classType != null) {
                           ud.i_2 classifier = classType.d();
                           de.c_2 fqName;
                           // equals is dropped only when the first element of m.j(), if present,
                           // has a class type whose fqName is java.lang.Object; equals(String) or
                           // equals with no element stays.
                           isObjectMethod = classifier instanceof ud.g_2
                                 && (fqName = ((ud.g_2) classifier).e()) != null
                                 && oc.j_2.a(fqName.b(), "java.lang.Object");
                        }
                     }
                     break;
                  case 147696667:
                     if (methodName.equals("hashCode")) {
                        isObjectMethod = m.j().isEmpty();
                     }
                     break;
               }
            }

            // A method failing memberFilter is excluded whatever its name, since included starts
            // false.
            if (!isObjectMethod) {
               included = true;
            }
         }

         return included;
      }
   }
}
