// Stand-in for the JPush SDK's UPSTurnCallBack: receives the TokenResult of a turn-on/turn-off call.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {

    void onResult(Object result);
}
