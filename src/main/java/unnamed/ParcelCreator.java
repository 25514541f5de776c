package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.paging.compose.PagingPlaceholderKey;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.Profile;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;
import com.pk.data.network.response.RedEnvelopeData;
import com.pk.data.network.response.RoomConfig;
import com.pk.data.network.socket.response.RoomInfo;
import com.pk.data.serialize.VoiceQuality;
import com.pk.feature.gacha.content_dialog.PrizeContentDialogArgument;
import com.pk.feature.gacha.model.Gacha;
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData;

public final class ParcelCreator implements Parcelable.Creator {
    public final int classId;

    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new PagingPlaceholderKey[i];
            case 1:
                return new ParcelImpl[i];
            case 2:
                return new ParcelableSparseBooleanArray[i];
            case 3:
                return new ParcelableSparseIntArray[i];
            case 4:
                return new ParcelableVolumeInfo[i];
            case 5:
                return new PhoneRegionData[i];
            case 6:
                return new PictureFrame[i];
            case 7:
                return new PlaybackStateCompat[i];
            case 8:
                return new PrivFrame[i];
            case 9:
                return new PrivateCommand[i];
            case 10:
                return new PrizeContentDialogArgument[i];
            case 11:
                return new Profile[i];
            case 12:
                return new RangeDateSelector[i];
            case 13:
                return new RatingCompat[i];
            case 14:
                return new RedEnvelopeData[i];
            case 15:
                return new RemoteMessage[i];
            case 16:
                return new Requirements[i];
            case 17:
                return new com.google.android.exoplayer2.scheduler.Requirements[i];
            case 18:
                return new ResultReceiver[i];
            case 19:
                return new RoomConfig[i];
            case 20:
                return new RoomInfo[i];
            case 21:
                return new ShareCameraEffectContent[i];
            case 22:
                return new ShareFeedContent[i];
            case 23:
                return new ShareHashtag[i];
            case 24:
                return new ShareLinkContent[i];
            case 25:
                return new ShareMediaContent[i];
            case 26:
                return new ShareMessengerURLActionButton[i];
            case 27:
                return new SharePhoto[i];
            case 28:
                return new SharePhotoContent[i];
            default:
                return new ShareStoryContent[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                return new PagingPlaceholderKey(parcel.readInt());
            case 1:
                return new ParcelImpl(parcel);
            case 2: {
                int size = parcel.readInt();
                SparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                for (int i = 0; i < size; i++) {
                    array.put(keys[i], values[i]);
                }
                return array;
            }
            case 3: {
                int size = parcel.readInt();
                SparseIntArray array = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int i = 0; i < size; i++) {
                    array.put(keys[i], values[i]);
                }
                return array;
            }
            case 4: {
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                info.a = parcel.readInt();
                info.c = parcel.readInt();
                info.d = parcel.readInt();
                info.e = parcel.readInt();
                info.b = parcel.readInt();
                return info;
            }
            case 5:
                return new PhoneRegionData(parcel.readString(), parcel.readString());
            case 6:
                return new PictureFrame(parcel);
            case 7:
                return new PlaybackStateCompat(parcel);
            case 8:
                return new PrivFrame(parcel);
            case 9:
                return new PrivateCommand(parcel);
            case 10:
                return new PrizeContentDialogArgument(
                        GachaType2.valueOf(parcel.readString()),
                        (Gacha) parcel.readParcelable(PrizeContentDialogArgument.class.getClassLoader()));
            case 11:
                return new Profile(parcel);
            case 12: {
                RangeDateSelector selector = new RangeDateSelector();
                selector.b = null;
                selector.c = null;
                selector.d = null;
                selector.e = null;
                selector.b = (Long) parcel.readValue(Long.class.getClassLoader());
                selector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return selector;
            }
            case 13:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 14:
                return new RedEnvelopeData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            case 15: {
                Bundle bundle = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // only field 2 (the data bundle) is read, others are skipped
                    if ((char) header != '\u0002') {
                        ParcelReader.skipUnknown(parcel, header);
                        continue;
                    }
                    bundle = ParcelReader.readBundle(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 16:
                return new Requirements(parcel.readInt());
            case 17:
                return new com.google.android.exoplayer2.scheduler.Requirements(parcel.readInt());
            case 18: {
                ResultReceiver receiver = new ResultReceiver();
                IBinder binder = parcel.readStrongBinder();
                int code = ParcelConstants.code;
                ResultReceiverCallback callback = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverCallback.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof ResultReceiverCallback) {
                        callback = (ResultReceiverCallback) localInterface;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                receiver.a = callback;
                return receiver;
            }
            case 19:
                return new RoomConfig(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        VoiceQuality.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0);
            case 20: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                // a leading non-zero int marks a present nullable boolean
                Boolean flag = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                return new RoomInfo(flag, first, second, third, fourth);
            }
            case 21: {
                ShareCameraEffectContent content = new ShareCameraEffectContent(parcel);
                content.g = parcel.readString();
                ArgumentsBuilder argumentsBuilder = new ArgumentsBuilder(12);
                CameraEffectArguments arguments = (CameraEffectArguments) parcel.readParcelable(CameraEffectArguments.class
                        .getClassLoader());
                if (arguments != null) {
                    ((Bundle) argumentsBuilder.bundle).putAll(arguments.a);
                }
                content.h = new CameraEffectArguments(argumentsBuilder);
                TexturesBuilder texturesBuilder = new TexturesBuilder(11);
                CameraEffectTextures textures = (CameraEffectTextures) parcel.readParcelable(CameraEffectTextures.class
                        .getClassLoader());
                if (textures != null) {
                    ((Bundle) texturesBuilder.bundle).putAll(textures.a);
                }
                content.i = new CameraEffectTextures(texturesBuilder);
                return content;
            }
            case 22:
                return new ShareFeedContent(parcel);
            case 23:
                return new ShareHashtag(parcel);
            case 24:
                return new ShareLinkContent(parcel);
            case 25:
                return new ShareMediaContent(parcel);
            case 26:
                return new ShareMessengerURLActionButton(parcel);
            case 27:
                return new SharePhoto(parcel);
            case 28:
                return new SharePhotoContent(parcel);
            default:
                return new ShareStoryContent(parcel);
        }
    }

    public ParcelCreator(int i) {
        this.classId = i;
    }
}
