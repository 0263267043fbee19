/*
 * Handles the result of the system message request for SystemMessageLoader, merging server data
 * with messages stored through ObjectBox. On success it clears the unread-system flag, prepares
 * each new message, appends the stored messages, formats times, saves the merged list and posts
 * it. On error it falls back to the stored messages when any exist, and shows a toast with the
 * error message in both cases.
 */
package app.message.system;

import c.w.Helpers;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.network2.ToastUtils;
import data.box.BoxRepository;
import app.startup.SystemMessageRepository;
import app.startup.UnreadMessageChecker;
import app.api.ApiClient;
import app.api.MmkvStore;
import app.api.StudyHelpers;

import io.objectbox.Box;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * 系统消息请求回调
 */
public final class SystemMessageCallback implements ApiClient.Callback {
    public final SystemMessageLoader loader;

    public SystemMessageCallback(SystemMessageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        SystemMessageRepository companion = SystemMessageRepository.Companion;
        Collection loadSystemMessages = SystemMessageRepository.getInstance().loadSystemMessages();
        // For example, with three stored messages the observer receives those three as a success;
        // with none, or a null collection, it receives a failure carrying the server message.
        boolean noLocalMessages = loadSystemMessages == null || loadSystemMessages.isEmpty();
        if (noLocalMessages) {
            loader.failures.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
        } else {
            loader.failures.liveData.setValue(new BaseSuccessResponse(loadSystemMessages));
        }

        ToastUtils.instance.showMessage(errorMsg.getMsg());
    }

    @Override
    public void onSuccess(Object o) {
        List data = (List) o;
        Intrinsics.checkNotNullParameter(data, "data");
        UnreadMessageChecker checker = UnreadMessageChecker.Companion;
        if (UnreadMessageChecker.getInstance() == null) {
            throw null;
        }
        MmkvStore mmkvUtils = MmkvStore.getInstance();
        Intrinsics.checkNotNullExpressionValue(mmkvUtils, "MMKVUtils.getInstance()");
        mmkvUtils.mmkv.putBoolean("is_has_unread_system_msg", false);

        // Each message from the server is marked unread, and its nested h5_page_params and
        // local_android objects are serialized into JSON string fields before the list is saved.
        for (SystemMessage message : (List<SystemMessage>) data) {
            message.setUnread(true);
            String h5PageParamsJson = Helpers.toJson(message.getH5_page_params());
            Intrinsics.checkNotNullExpressionValue(h5PageParamsJson, "JsonUtils.parseBean2json(it.h5_page_params)");
            message.setH5_page_params_json(h5PageParamsJson);
            String localAndroidJson = Helpers.toJson(message.getLocal_android());
            Intrinsics.checkNotNullExpressionValue(localAndroidJson, "JsonUtils.parseBean2json(it.local_android)");
            message.setLocal_android_json(localAndroidJson);
        }

        SystemMessageRepository repository = SystemMessageRepository.Companion;
        // The received list must be mutable because the stored messages are appended to it. Server
        // messages come first and stored ones follow, and the whole list is then formatted and
        // saved.
        data.addAll(SystemMessageRepository.getInstance().loadSystemMessages());
        StudyHelpers.helper.formatMessageTimes(data);

        SystemMessageRepository savingRepository = SystemMessageRepository.Companion;
        if (SystemMessageRepository.getInstance() == null) {
            throw null;
        }
        BoxRepository boxRepository = BoxRepository.Companion;
        Box<SystemMessage> systemMessageBox = BoxRepository.getInstance().getSystemMessageBox();
        if (systemMessageBox == null) {
            throw null;
        }
        // put is skipped for an empty list; otherwise every message, new or previously stored, is
        // written in one call.
        if (!data.isEmpty()) {
            systemMessageBox.put(data);
        }

        loader.failures.liveData.setValue(new BaseSuccessResponse(data));
    }

}
