package callback;

/** Hears how an asynchronous operation ended. */
public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
