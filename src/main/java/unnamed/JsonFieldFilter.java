/*
 * Decides which properties fastjson writes for one entity class. The constructor collects the name
 * from each @JSONField on the class's declared fields. The serializer calls apply for each
 * property of each object. For instances of the target class, apply drops excluded names, then
 * keeps a name if it is annotated, or keeps every name if no field was annotated. The getters
 * return the live sets, so adding to getExcludedNames() changes the results of later apply calls.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {

    private final Set<String> annotatedNames = new HashSet<>();

    /**
     * Starts empty and is filled only through the set returned by getExcludedNames.
     */
    private final Set<String> excludedNames = new HashSet<>();

    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends BaseEntity> target) {
        targetClass = target;
        // getDeclaredFields covers only the class's own fields, so @JSONField names on superclass
        // fields are never collected and would be filtered out.
        Field[] declaredFields = target.getDeclaredFields();
        for (Field field : declaredFields) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                annotatedNames.add(annotation.name());
            }
        }
    }

    public Set<String> getAnnotatedNames() {        long startTime = System.currentTimeMillis();        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905345L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return annotatedNames;
    }

    public Set<String> getExcludedNames() {        long startTime = System.currentTimeMillis();        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905345L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return excludedNames;
    }

    // Only properties named by @JSONField on the target class are kept, unless none are.
    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {        long startTime = System.currentTimeMillis();
        // A null source, or an object that is not an instance of targetClass, passes through
        // unfiltered, so nested objects of other types keep all their properties.
        if (source == null) {            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1706686905345L) {
                System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }            return true;
        }
        if (targetClass != null) {
            if (!targetClass.isInstance(source)) {                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1706686905345L) {
                    System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }                return true;
            }
        }
        // Exclusion is checked first, so a name that is in both sets is dropped.
        if (excludedNames.contains(name)) {            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1706686905345L) {
                System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }            return false;
        }
        // Example: with annotations naming id and title, id returns true and extra returns false.
        // With no annotated fields, every name that is not excluded returns true.
        if (annotatedNames.size() == 0 || annotatedNames.contains(name)) {            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1706686905345L) {
                System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }            return true;
        }        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905345L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return false;
    }

    public Class<?> getTargetClass() {        long startTime = System.currentTimeMillis();        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905345L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return targetClass;
    }
}
