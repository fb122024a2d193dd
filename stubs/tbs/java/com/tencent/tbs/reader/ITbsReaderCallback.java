// Stand-in for the Tencent TBS file reader's callback, which the app implements (action code, argument, result).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
