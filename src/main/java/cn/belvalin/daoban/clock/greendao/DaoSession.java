package cn.belvalin.daoban.clock.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.belvalin.daoban.clock.bean.Reminder;
import cn.belvalin.daoban.clock.bean.WeightEntity;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig reminderDaoConfig;
    private final DaoConfig weightEntityDaoConfig;

    private final ReminderDao reminderDao;
    private final WeightEntityDao weightEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session clones its config, so its identity scope is not shared with other sessions.
        reminderDaoConfig = daoConfigMap.get(ReminderDao.class).clone();
        reminderDaoConfig.initIdentityScope(type);

        weightEntityDaoConfig = daoConfigMap.get(WeightEntityDao.class).clone();
        weightEntityDaoConfig.initIdentityScope(type);

        reminderDao = new ReminderDao(reminderDaoConfig, this);
        weightEntityDao = new WeightEntityDao(weightEntityDaoConfig, this);

        registerDao(Reminder.class, reminderDao);
        registerDao(WeightEntity.class, weightEntityDao);
    }

    /**
     * Empties the cached entities, so later reads fetch rows from the database again.
     */
    public void clear() {
        reminderDaoConfig.clearIdentityScope();
        weightEntityDaoConfig.clearIdentityScope();
    }

    public ReminderDao getReminderDao() {
        return reminderDao;
    }

    public WeightEntityDao getWeightEntityDao() {
        return weightEntityDao;
    }

}
