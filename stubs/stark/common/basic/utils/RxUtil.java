// Stand-in for the maker's SDK (stark.common): runs work off the main thread with RxJava and
// hands its result back on the main thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    public interface Callback<T> {
        /** Runs on a background thread; emits the result with emitter.onNext (a throw is no result). */
        void doBackground(ObservableEmitter<T> emitter) throws Exception;

        /** Runs on the main thread with the result; null when none came (a null or a failure). */
        void accept(T result);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, error -> {
                    Log.e("RxUtil", "background work gave no result", error);
                    callback.accept(null);
                });
    }
}
