// Stand-in for com.stark.downloader.FailCause (the maker's downloader, not served).
package com.stark.downloader;

/** Why a download failed; the app only learns that it did. */
public class FailCause {
}
