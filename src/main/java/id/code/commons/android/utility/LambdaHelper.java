/*
 * Helpers for lambda-style code: a list mapper, wrappers that rethrow checked exceptions without
 * declaring them, and small functional interfaces used elsewhere as callbacks.
 */
package id.code.commons.android.utility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LambdaHelper {

    /**
     * Appends tConvert applied to each element of tList, in order, to t2List and returns that same
     * list; a null tList leaves t2List unchanged.
     */
    public static <T1,T2> ArrayList<T2> reduceList(List<T1> tList,ArrayList<T2> t2List,SimpleFunction2<T2,T1> tConvert) {
        int size = tList==null?0:tList.size();
        for(int i=0;i<size;i++) {
            t2List.add(tConvert.call(tList.get(i)));
        }
        return t2List;
    }

    /**
     * Returns the callable's result; any exception, checked or not, is rethrown as is rather than
     * wrapped.
     */
    public static <T> T uncheckCall(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            return sneakyThrow(e);
        }
    }

    public static void uncheckRun(ThrowingRunnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            sneakyThrow(e);
        }
    }

    /**
     * The generic return type lets callers write return sneakyThrow(e); the method never returns
     * normally.
     */
    public static <T> T sneakyThrow(Throwable t) {
        return sneakyThrow0(t);
    }

    /**
     * E is inferred as an unchecked type at the call, so the erased cast lets the original
     * Throwable escape without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable, T> T sneakyThrow0(Throwable t) throws E {
        throw (E) t;
    }

    public static class ThrowingConvert<T> {

        private final Object item;

        /**
         * The cast is unchecked; a wrong T shows up as ClassCastException only where the item is
         * used.
         */
        public T getItem() {
            return (T) item;
        }

        public ThrowingConvert(Object item) {
            this.item = item;
        }

        public void cast(ThrowingConsumer<T> consumer) throws Exception {
            consumer.accept(getItem());
        }
    }

    public static class Convert<T> {

        private final Object item;

        public T getItem() {
            return (T) item;
        }

        public Convert(Object item) {
            this.item = item;
        }

        public void cast(Consumer<T> consumer) {
            consumer.accept(getItem());
        }
    }


    public interface Consumer<K> {
        void accept(K k);
    }

    public interface ThrowingConsumer<K> {
        void accept(K k) throws Exception;
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }

    public interface SimpleFunction<T1> {
        T1 call();
    }

    public interface SimpleFunction2<T1, T2> {
        T1 call(T2 t2);
    }


}
