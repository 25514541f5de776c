/*
 * Zero-argument function that returns one of many unrelated values, chosen by the index given at
 * construction. The values include serializers for singleton destinations and for lists of various
 * element types, default values and states, null, Unit, a fresh state store or timestamp holder,
 * and a disk cache. Any index above 28 reaches the default branch, which returns a list serializer
 * of lottery result items.
 */
package unnamed;

import android.os.StatFs;

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData;
import com.pk.feature.voice_room.VoiceRoomActivity;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.CollectionSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProvidersFactory implements Function0 {
    /**
     * Not range-checked in invoke: negative values and values above 28 both take the default
     * branch.
     */
    public final int index;

    public ProvidersFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0 to 2 build serializers for singleton destination objects, each
                // identified by its qualified name and with no annotations.
                return new ObjectInstanceSerializer("com.pk.feature.skill.skill_apply.navigation.SkillApplyStepDestination.Level", LevelDestination.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectInstanceSerializer("com.pk.feature.skill.skill_apply.navigation.SkillApplyStepDestination.PhotoUpload", PhotoUploadDestination.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectInstanceSerializer("com.pk.feature.skill.skill_apply.navigation.SkillApplyStepDestination.VoiceUpload", VoiceUploadDestination.INSTANCE, new Annotation[0]);
            case 3:
                return new CollectionSerializer(OptionItemSerializer.INSTANCE, 0);
            case 4:
                return new CollectionSerializer(IntSerializer.INSTANCE, 0);
            case 5:
                return new DpValue(0.0f);
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 supply null, and several cases supply Unit, so callers cannot
                // assume a non-null result.
                return null;
            case 8:
                return null;
            case 9:
                return DefaultState.INSTANCE;
            case 10:
                return new TimeDelta(0L);
            case 11:
                return new TimeDelta(0L);
            case 12:
                return EmptyState.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Case 14 creates a new StateStore on every call, unlike the singleton cases.
                return new StateStore();
            case 15:
                return new CollectionSerializer(IntSerializer.INSTANCE, 0);
            case 16:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 17:
                FileSystemAccess fileSystem = DefaultFileSystems.system;
                kotlin.coroutines.g dispatcher = kotlin.coroutines.g.a;
                // Case 17 builds a disk cache in a coil3_disk_cache folder under the temporary
                // directory.
                FilePath cacheDir = DefaultFileSystems.tempDirectory.resolve("coil3_disk_cache");
                // A 10 MiB fallback is used when the folder or its volume statistics cannot be
                // read.
                long maxSize = 10485760;
                try {
                    File file = cacheDir.toFile();
                    // The result of mkdir is not checked. If StatFs then fails, the catch keeps
                    // the fallback size.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // For example, 100,000 blocks of 4096 bytes is 409,600,000 bytes, and 2% of
                    // that is 8,192,000, which is raised to 10,485,760. A volume of 2,000,000 such
                    // blocks gives 163,840,000, which is kept as is.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangesKt.coerceIn((long) (0.02d * (blockCountLong * statFs.getBlockSizeLong())), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new DiskCacheStore(maxSize, cacheDir, fileSystem, dispatcher);
            case 18:
                return new CollectionSerializer(ListEntrySerializer.INSTANCE, 0);
            case 19:
                int activityState = VoiceRoomActivity.activityState;
                return new TimestampHolder();
            case 20:
                return new CollectionSerializer(NetworkDecorationMetaSerializer.INSTANCE, 0);
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return new CollectionSerializer(RoomSeatInfoSerializer.INSTANCE, 0);
            case 24:
                return new CollectionSerializer(RoomSeatInfoSerializer.INSTANCE, 0);
            case 25:
                return new CollectionSerializer(RoomSeatInfoSerializer.INSTANCE, 0);
            case 26:
                return new CollectionSerializer(RecordEntrySerializer.INSTANCE, 0);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                LotteryResultDataCompanion companion = VoiceRoomLotteryResultData.Companion;
                return new CollectionSerializer(LotteryResultItemSerializer.INSTANCE, 0);
        }
    }
}
