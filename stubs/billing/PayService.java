// Stand-in for the payment service (the payment provider's app or page): a plain stand-in that
// always answers unpaid. It takes no money and reports no payment; nothing in the app can be bought.
package billing;

import android.os.Handler;
import android.os.Looper;

public final class PayService {
    public static final int UNPAID = 0;

    public interface Callback {
        void onResult(int result);
    }

    private PayService() {
    }

    public static void pay(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(UNPAID);
            }
        });
    }
}
