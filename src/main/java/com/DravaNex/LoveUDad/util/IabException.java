package com.DravaNex.LoveUDad.util;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 * To get the IAB result that caused this exception to be thrown,
 * call {@link #getResult()}.
 *
 */
public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
        // The exception has no cause, but its message still comes from r.
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        // r must not be null. Its message becomes this exception's message.
        super(r.getMessage(), cause);
        mResult = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /**
     * Returns an {@link IabResult} describing the error.
     *
     * @return an {@link IabResult} describing the error.
     */
    public IabResult getResult() { return mResult; }

} // end IabException
