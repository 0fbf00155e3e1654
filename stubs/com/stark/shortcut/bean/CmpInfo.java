// Stand-in for com.stark.shortcut.bean.CmpInfo (the maker's shortcut library, not served).
package com.stark.shortcut.bean;

/** The component a pinned shortcut opens; stored as JSON by Gson. */
public class CmpInfo {
    public String packageName;
    public String className;

    public CmpInfo(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }
}
