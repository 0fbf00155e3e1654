// Stand-in for com.stark.downloader.FailCause (the maker's downloader, not served).
package com.stark.downloader;

/** Why a download failed: a readable reason and, when there was one, the error behind it. */
public class FailCause {
    public final String reason;
    public final Throwable error;

    public FailCause(String reason, Throwable error) {
        this.reason = reason;
        this.error = error;
    }

    @Override
    public String toString() {
        return error == null ? reason : reason + ": " + error;
    }
}
