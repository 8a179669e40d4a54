/*
 * Gson target holding an info object with one int field, auto_say.
 */
package com.prinenia.videoline.modle;

public class InfoAutoBean {
    private InfoDTO info;

    public InfoDTO getInfo() {
        return info;
    }

    public static class InfoDTO {
        private int auto_say;

        public int getAuto_say() {
            return auto_say;
        }
    }
}
