package cn.talvilix.superpermission.util;

/**
 * Small callback types of the permission library.
 */
public class InterfaceUtil {

    /**
     * Same shape as java.util.function.Consumer, which is unavailable before API 24.
     */
    public interface Consumer<T> {
        void accept(T t);
    }
}
