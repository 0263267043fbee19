/*
 * Returns every stored SystemMessage, read fresh from the box on each call; instance and Companion
 * are one object, the one getInstance returns.
 */
package app.startup;

import com.mivotec.study.bean.SystemMessage;

import java.util.List;

import data.box.BoxRepository;

/**
 * The system messages kept on the device (ObjectBox).
 */
public final class SystemMessageRepository {
    public static final SystemMessageRepository instance = new SystemMessageRepository(), Companion = instance;

    public static SystemMessageRepository getInstance() {
        return instance;
    }

    public List<SystemMessage> loadSystemMessages() {
        return BoxRepository.getInstance().getSystemMessageBox().getAll();
    }
}
