/*
 * A no-argument function that builds one DAO-style object over the given AppRoomDatabase_Impl,
 * chosen by index. Each invoke call makes a new instance, and nothing is kept between calls.
 */
package unnamed;

import com.pk.data.db.AppRoomDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of AppRoomDatabase_Impl on its first use; index picks which.
 */
public final class DaoFactory implements Function0 {
    public final AppRoomDatabase_Impl database;
    public final int index;

    public DaoFactory(AppRoomDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppRoomDatabase_Impl db = this.database;
        // Indexes 0 to 13 pick one class each. For example, index 12 builds a MessageDao on db.
        switch (this.index) {
            case 0:
                return new GuildConverters(db);
            case 1:
                return new TokenRequest(db);
            case 2:
                return new WarningDao(db);
            case 3:
                return new ResourceHolder(db);
            case 4:
                return new StyleDao(db);
            case 5:
                return new DecorationDao(db);
            case 6:
                return new PreferenceDao(db);
            case 7:
                return new ClientState(db);
            case 8:
                return new RemoteDataSource2(db);
            case 9:
                return new TimestampDao(db);
            case 10:
                return new ResourceExpirationDao(db);
            case 11:
                return new StoreRequestBuilder(db);
            case 12:
                return new MessageDao(db);
            case 13:
                return new FriendDao(db);
            // Any other index, whether 14 and above or negative, builds a UserDao rather than
            // failing.
            default:
                return new UserDao(db);
        }
    }
}
