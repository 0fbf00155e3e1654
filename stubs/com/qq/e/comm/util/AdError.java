// Plain stand-in for com.qq.e.comm.util.AdError (an ad SDK, not served): no ad is ever shown.
package com.qq.e.comm.util;

/** An ad error; nothing in this stand-in creates one. */
public class AdError {
}
