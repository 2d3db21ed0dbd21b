package app.util3;

/** The same toasts as ToastUtil, under the name some screens use. */
public class ToastUtils extends ToastUtil {
}
