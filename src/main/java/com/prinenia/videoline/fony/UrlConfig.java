package com.prinenia.videoline.fony;

public class UrlConfig {
    //自动打招呼
    public static String audoCall = "http://web.app.example/sayhello.html";
    //钱包
    public static String wallet = "http://web.app.example/wallet.html";
    //收益
    public static String profit = "http://web.app.example/profit.html";
    //设置聊价
    public static String mychat = "http://web.app.example/chat.html";
    //实名认证
    public static String authentication = "http://web.app.example/authentication.html";
    //提现
    public static String withdrawal = "http://web.app.example/Withdrawal.html";

    //获取积分
    public static String task = "http://web.app.example/task.html";
}
