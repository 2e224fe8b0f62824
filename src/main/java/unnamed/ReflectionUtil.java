/*
 * Reads a field's value by reflection and turns a null class or any thrown error into a null
 * result, so callers cannot tell a failure from a field that holds null.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectionUtil {

    /**
     * 通过反射获取字段值。
     *
     * @param receiver        要获取字段值的对象。
     * @param definingClass   声明字段的类。
     * @param fieldName       字段的名称。
     * @return                如果成功获取字段值，则返回该值；否则返回null。
     */
    public static Object getFieldValue(Object receiver, Class<?> definingClass, String fieldName) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        if (definingClass == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686904963L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Object result;
        try {
            // getDeclaredField finds only fields declared by definingClass itself, not inherited
            // ones, so the exact declaring class must be passed.
            Field field = definingClass.getDeclaredField(fieldName); // 获取声明字段
            field.setAccessible(true); // 设置字段可访问
            // A null receiver works only for static fields; for an instance field it throws, and
            // the catch turns that into null.
            result = field.get(receiver); // 获取字段值
        } catch (Throwable e) {
            // 捕获异常并返回null
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686904963L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686904963L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
