/*
 * Holds the web page addresses that the profile screen opens, as public static Strings that are
 * not final. Callers add uid, and often token, as query parameters.
 */
package com.prinenia.videoline.fony;

public class UrlConfig {
    //自动打招呼
    public static String audoCall = "https://web.app.example/sayhello.html";
    //钱包
    public static String wallet = "https://web.app.example/wallet.html";
    //收益
    public static String profit = "https://web.app.example/profit.html";
    //设置聊价
    public static String mychat = "https://web.app.example/chat.html";
    //实名认证
    public static String authentication = "https://web.app.example/authentication.html";
    //提现
    public static String withdrawal = "https://web.app.example/Withdrawal.html";

    //获取积分
    public static String task = "https://web.app.example/task.html";
}
