/*
 * Keeps one shared GlobalMassage instance holding in-memory flags, currently whether a dialog may
 * be shown.
 */
package com.prinenia.videoline.modle;

/**
 * des:内存变量实例
 *
 */
public class GlobalMassage {


    public boolean isCanShowDialog = true;
    private static GlobalMassage globalMassage;




    public static GlobalMassage getInStance() {
        if (globalMassage == null) {
            globalMassage = new GlobalMassage();
        }
        return globalMassage;
    }
}
