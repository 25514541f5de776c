/*
 * Builds objects from Android Parcels for a fixed set of Play services types, choosing the type
 * from an integer code fixed at construction. Each code from 0 to 28 maps to one type in both
 * newArray and createFromParcel, and every other code falls to the zzaz branch in both. Most
 * branches read a framed object. ParcelReader.validateObjectHeader yields an end offset, then a
 * loop reads one int header per field and dispatches on its low 16 bits as the field id. The
 * header goes to a ParcelReader reader or to skipUnknownField, and ensureAtEnd is called with the
 * end offset before the constructor runs. Codes 11, 14, 19 and 22 instead parse a single plain
 * string, and code 27 reads a binder.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.api.phone.IncomingCallRetrieverResponse;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzai;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.ArrayList;

/** Parcelable creator that builds one of several parcelable types, selected by {@link #type}. */
public final class SwitchParcelCreator implements Parcelable.Creator
{
  /**
   * Selects the branch in both factory methods; it is final, so one instance always produces a
   * single type. For example, code 0 yields zzag, 4 yields PublicKeyCredentialCreationOptions and
   * 28 yields Feature. Any value outside 0 to 28, negative ones included, yields zzaz.
   */
  public final int type;
  
  /**
   * Accepts any int without checking; an out-of-range code is not rejected but routes to the zzaz
   * fallback in both methods.
   */
  public SwitchParcelCreator(int t)
  {
    this.type = t;
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Must stay in step with the switch in createFromParcel: the element type chosen for a code
    // has to match the object built for that same code. Otherwise a caller storing parsed elements
    // into this array would get an ArrayStoreException.
    switch (this.type) {
    case 0: 
      return new zzag[size];
    case 1: 
      return new zzah[size];
    case 2: 
      return new zzai[size];
    case 3: 
      return new com.google.android.gms.fido.fido2.api.common.zzai[size];
    case 4: 
      return new PublicKeyCredentialCreationOptions[size];
    case 5: 
      return new PublicKeyCredential[size];
    case 6: 
      return new PublicKeyCredentialDescriptor[size];
    case 7: 
      return new PublicKeyCredentialParameters[size];
    case 8: 
      return new PublicKeyCredentialRequestOptions[size];
    case 9: 
      return new zzao[size];
    case 10: 
      return new PublicKeyCredentialRpEntity[size];
    case 11: 
      return new PublicKeyCredentialType[size];
    case 12: 
      return new zzaq[size];
    case 13: 
      return new PublicKeyCredentialUserEntity[size];
    case 14: 
      return new ResidentKeyRequirement[size];
    case 15: 
      return new GeofencingRequest[size];
    case 16: 
      return new TokenBinding[size];
    case 17: 
      return new UserVerificationMethodExtension[size];
    case 18: 
      return new zzav[size];
    case 19: 
      return new zzay[size];
    case 20: 
      return new zzax[size];
    case 21: 
      return new UvmEntries[size];
    case 22: 
      return new AttestationConveyancePreference[size];
    case 23: 
      return new ChannelIdValue[size];
    case 24: 
      return new AccountChangeEventsRequest[size];
    case 25: 
      return new IncomingCallRetrieverResponse[size];
    case 26: 
      return new ProxyResponse[size];
    case 27: 
      return new com.google.android.gms.cloudmessaging.zzd[size];
    case 28: 
      return new Feature[size];
    }
    // Reached for every code above 28 or below 0, since the switch has no default; matches the
    // default branch of createFromParcel.
    return new zzaz[size];
  }
  
  /**
   * Reads one object starting at the parcel's current position. In framed branches the field loop
   * exits only once dataPosition reaches the end offset.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // These locals are shared by several branches; only one branch runs per call, so each branch
    // starts from these initial values. A branch whose field never appears in the parcel passes
    // that initial value to its constructor, for example intValue 0 for zzai when field 1 is
    // absent.
    String text = "";
    int intValue = 0;
    byte[] bytes = null;
    Bundle bundle = null;
    byte[][] byteArrays = null;
    ArrayList list = null;
    String stringValue = null;
    // Returned directly only by branches 11, 14, 19 and 22; elsewhere it is set alongside a field
    // value, but the branch returns a newly constructed object instead.
    Object result = null;
    // Each framed branch declares its own end local inside braces, so the same names can be reused
    // from branch to branch without colliding.
    switch (this.type) {
    case 0: {
      // The returned offset bounds the field loop; each read below advances dataPosition, so the
      // loop ends once reading reaches that offset.
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        // Each field begins with an int header; casting it to char keeps its low 16 bits, which
        // serve as the field id, while the full header is handed to the reader call.
        int header = parcel.readInt();
        // Field 1 carries the string; if it occurs twice the later value wins, and if it is
        // missing the constructor gets null.
        if ((char) header == 1) {
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
        } else {
          // Ids other than 1 are not stored; they are passed to skipUnknownField and the loop
          // moves on to the next header.
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      // Called after the loop and before construction, with the same end offset from
      // validateObjectHeader, so the object is built only after that call returns.
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzag(stringValue);
    }
    // Field ids here run from 2 to 12; id 1 is not handled and goes to skipUnknownField. The three
    // longs default to 0 and the flag to false when absent.
    case 1: {
      int end = ParcelReader.validateObjectHeader(parcel);
      long firstLong = 0L;
      long secondLong = 0L;
      long thirdLong = 0L;
      boolean flag = false;
      String firstString = null;
      String secondString = null;
      zzpl property = null;
      String thirdString = null;
      zzbh firstNested = null;
      zzbh secondNested = null;
      zzbh thirdNested = null;
      // Duplicate ids overwrite one another: the last occurrence of an id in the parcel is the one
      // passed to the constructor.
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          firstString = ParcelReader.createString(parcel, header);
          break;
        case '\003': 
          secondString = ParcelReader.createString(parcel, header);
          break;
        case '\004': 
          property = (zzpl) ParcelReader.createParcelable(parcel, header, zzpl.CREATOR);
          break;
        case '\005': 
          firstLong = ParcelReader.readLong(parcel, header);
          break;
        case '\006': 
          flag = ParcelReader.readBoolean(parcel, header);
          break;
        case '\007': 
          thirdString = ParcelReader.createString(parcel, header);
          break;
        case '\b': 
          // Ids 8, 10 and 12 all decode with zzbh.CREATOR into three separate locals, so their
          // order in the parcel does not matter, only their ids.
          firstNested = (zzbh) ParcelReader.createParcelable(parcel, header, zzbh.CREATOR);
          break;
        case '\t': 
          secondLong = ParcelReader.readLong(parcel, header);
          break;
        case '\n': 
          secondNested = (zzbh) ParcelReader.createParcelable(parcel, header, zzbh.CREATOR);
          break;
        case '\013': 
          thirdLong = ParcelReader.readLong(parcel, header);
          break;
        case '\f': 
          thirdNested = (zzbh) ParcelReader.createParcelable(parcel, header, zzbh.CREATOR);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      // Constructor arguments follow field id order 2 through 12, so firstLong (id 5) sits between
      // property (id 4) and flag (id 6).
      return new zzah(firstString, secondString, property, firstLong, flag, thirdString, firstNested, secondLong, secondNested, thirdLong, thirdNested);
    }
    case 2: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          // A missing field 1 leaves intValue at 0.
          intValue = ParcelReader.readInt(parcel, header);
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzai(intValue);
    }
    case 3: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          // Field 1 is a two-dimensional byte array; it stays null when absent.
          byteArrays = ParcelReader.createByteArrayArray(parcel, header);
          result = byteArrays;
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new com.google.android.gms.fido.fido2.api.common.zzai(byteArrays);
    }
    // Field ids start at 2, and the constructor takes them in id order from 2 to 12.
    case 4: {
      int end = ParcelReader.validateObjectHeader(parcel);
      PublicKeyCredentialRpEntity rpEntity = null;
      PublicKeyCredentialUserEntity userEntity = null;
      byte[] challenge = null;
      ArrayList parameters = null;
      // timeout and requestId use boxed types, so an absent field reaches the constructor as null
      // rather than 0.
      Double timeout = null;
      ArrayList excludeList = null;
      AuthenticatorSelectionCriteria selectionCriteria = null;
      Integer requestId = null;
      TokenBinding tokenBinding = null;
      String attestation = null;
      AuthenticationExtensions extensions = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          rpEntity = (PublicKeyCredentialRpEntity) ParcelReader.createParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
          break;
        case '\003': 
          userEntity = (PublicKeyCredentialUserEntity) ParcelReader.createParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
          break;
        case '\004': 
          challenge = ParcelReader.createByteArray(parcel, header);
          break;
        case '\005': 
          // Lists are built with the element type's CREATOR; the exclude list at id 7 here and the
          // allow list in code 8 both use PublicKeyCredentialDescriptor.CREATOR.
          parameters = ParcelReader.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
          break;
        case '\006': 
          timeout = ParcelReader.readDoubleObject(parcel, header);
          break;
        case '\007': 
          excludeList = ParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
          break;
        case '\b': 
          selectionCriteria = (AuthenticatorSelectionCriteria) ParcelReader.createParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
          break;
        case '\t': 
          requestId = ParcelReader.readIntegerObject(parcel, header);
          break;
        case '\n': 
          tokenBinding = (TokenBinding) ParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
          break;
        case '\013': 
          attestation = ParcelReader.createString(parcel, header);
          break;
        case '\f': 
          extensions = (AuthenticationExtensions) ParcelReader.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredentialCreationOptions(rpEntity, userEntity, challenge, parameters, timeout, excludeList, selectionCriteria, requestId, tokenBinding, attestation, extensions);
    }
    // Unlike code 4, ids begin at 1. The three response fields at ids 4, 5 and 6 are read
    // independently, so a parcel may carry any combination of them, and each absent one stays
    // null.
    case 5: {
      int end = ParcelReader.validateObjectHeader(parcel);
      String id = null;
      String credentialType = null;
      byte[] rawId = null;
      AuthenticatorAttestationResponse attestationResponse = null;
      AuthenticatorAssertionResponse assertionResponse = null;
      AuthenticatorErrorResponse errorResponse = null;
      AuthenticationExtensionsClientOutputs clientOutputs = null;
      String attachment = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          id = ParcelReader.createString(parcel, header);
          break;
        case '\002': 
          credentialType = ParcelReader.createString(parcel, header);
          break;
        case '\003': 
          rawId = ParcelReader.createByteArray(parcel, header);
          break;
        case '\004': 
          attestationResponse = (AuthenticatorAttestationResponse) ParcelReader.createParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
          break;
        case '\005': 
          assertionResponse = (AuthenticatorAssertionResponse) ParcelReader.createParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
          break;
        case '\006': 
          errorResponse = (AuthenticatorErrorResponse) ParcelReader.createParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
          break;
        case '\007': 
          clientOutputs = (AuthenticationExtensionsClientOutputs) ParcelReader.createParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
          break;
        case '\b': 
          attachment = ParcelReader.createString(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredential(id, credentialType, rawId, attestationResponse, assertionResponse, errorResponse, clientOutputs, attachment);
    }
    case 6: {
      int end = ParcelReader.validateObjectHeader(parcel);
      byte[] id = null;
      ArrayList transports = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          // The string at id 2 is held in the shared stringValue and becomes the first constructor
          // argument; transports at id 4 are a typed list of Transport.
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        case '\003': 
          id = ParcelReader.createByteArray(parcel, header);
          break;
        case '\004': 
          transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredentialDescriptor(stringValue, id, transports);
    }
    case 7: {
      int end = ParcelReader.validateObjectHeader(parcel);
      Integer algorithm = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        case '\003': 
          // The algorithm is boxed, so a missing id 3 gives null rather than 0.
          algorithm = ParcelReader.readIntegerObject(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredentialParameters(stringValue, algorithm);
    }
    case 8: {
      int end = ParcelReader.validateObjectHeader(parcel);
      byte[] challenge = null;
      Double timeout = null;
      String rpId = null;
      ArrayList allowList = null;
      Integer requestId = null;
      TokenBinding tokenBinding = null;
      String userVerification = null;
      AuthenticationExtensions extensions = null;
      Long optionalLong = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          challenge = ParcelReader.createByteArray(parcel, header);
          break;
        case '\003': 
          timeout = ParcelReader.readDoubleObject(parcel, header);
          break;
        case '\004': 
          rpId = ParcelReader.createString(parcel, header);
          break;
        case '\005': 
          allowList = ParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
          break;
        case '\006': 
          requestId = ParcelReader.readIntegerObject(parcel, header);
          break;
        case '\007': 
          tokenBinding = (TokenBinding) ParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
          break;
        case '\b': 
          userVerification = ParcelReader.createString(parcel, header);
          break;
        case '\t': 
          extensions = (AuthenticationExtensions) ParcelReader.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
          break;
        case '\n': 
          // Id 10 is read as a boxed Long and becomes the last constructor argument; it is null
          // when absent.
          optionalLong = ParcelReader.readLongObject(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredentialRequestOptions(challenge, timeout, rpId, allowList, requestId, tokenBinding, userVerification, extensions, optionalLong);
    }
    case 9: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          // Id 1 is a Bundle; if it is missing, zzao receives null.
          bundle = ParcelReader.createBundle(parcel, header);
          result = bundle;
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzao(bundle);
    }
    case 10: {
      int end = ParcelReader.validateObjectHeader(parcel);
      String name = null;
      String icon = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          // Id 2 goes into the shared stringValue, which becomes the first constructor argument,
          // ahead of name (id 3) and icon (id 4).
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        case '\003': 
          name = ParcelReader.createString(parcel, header);
          break;
        case '\004': 
          icon = ParcelReader.createString(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredentialRpEntity(stringValue, name, icon);
    }
    case 11: {
      // Not framed: the value is a single string read with readString, with no header or end
      // offset, so it pairs with a plain writeString on the writing side.
      String raw = parcel.readString();
      try {
        // fromString turns the text into the type's value. If it throws DecodeException, the
        // exception goes to ExceptionThrower.wrap; should wrap return normally, result is still
        // null and null is returned.
        result = PublicKeyCredentialType.fromString(raw);
      } catch (DecodeException localDecodeException) {
        ExceptionThrower.wrap(localDecodeException);
      }
      return result;
    }
    case 12: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          // The value at id 1 is read and discarded, which still moves the position past it. Only
          // the string at id 2 reaches zzaq.
          ParcelReader.readInt(parcel, header);
          break;
        case '\002': 
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzaq(stringValue);
    }
    case 13: {
      int end = ParcelReader.validateObjectHeader(parcel);
      String firstString = null;
      String secondString = null;
      String thirdString = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          // The byte array at id 2 is passed last to the constructor, after the three strings at
          // ids 3 to 5.
          bytes = ParcelReader.createByteArray(parcel, header);
          result = bytes;
          break;
        case '\003': 
          firstString = ParcelReader.createString(parcel, header);
          break;
        case '\004': 
          secondString = ParcelReader.createString(parcel, header);
          break;
        case '\005': 
          thirdString = ParcelReader.createString(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredentialUserEntity(firstString, secondString, thirdString, bytes);
    }
    case 14: {
      String raw = parcel.readString();
      // Unlike codes 11 and 22, a null string is replaced by the initial value of text before
      // parsing, so fromString never receives null from this branch.
      String value = raw != null ? raw : text;
      try {
        result = ResidentKeyRequirement.fromString(value);
      } catch (ResidentKeyParseException localResidentKeyParseException) {
        ExceptionThrower.wrap(localResidentKeyParseException);
      }
      return result;
    }
    case 15: {
      int end = ParcelReader.validateObjectHeader(parcel);
      String extraText = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          // Id 1 is a typed list of zzbe; if it is absent, list stays null.
          list = ParcelReader.createTypedList(parcel, header, zzbe.CREATOR);
          result = list;
          break;
        case '\002': 
          intValue = ParcelReader.readInt(parcel, header);
          break;
        case '\003': 
          // If id 3 is absent, text keeps the initial value it was given at the top of the method
          // rather than null, unlike extraText at id 4.
          text = ParcelReader.createString(parcel, header);
          break;
        case '\004': 
          extraText = ParcelReader.createString(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new GeofencingRequest(list, intValue, text, extraText);
    }
    case 16: {
      int end = ParcelReader.validateObjectHeader(parcel);
      String extraText = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        char fieldId = (char) header;
        if (fieldId == 2) {
          // Id 2 becomes the first constructor argument and id 3 the second; each is null if
          // absent.
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
        } else if (fieldId == 3) {
          extraText = ParcelReader.createString(parcel, header);
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new TokenBinding(stringValue, extraText);
    }
    case 17: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          // The boolean is carried in the shared intValue as 1 or 0 and turned back into a boolean
          // at construction; an absent field means false.
          intValue = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new UserVerificationMethodExtension(intValue != 0);
    }
    case 18: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          // Id 1 is read and dropped; the constructor gets the string at id 2 and the int at id 3,
          // which defaults to 0.
          ParcelReader.readInt(parcel, header);
          break;
        case '\002': 
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        case '\003': 
          intValue = ParcelReader.readInt(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzav(stringValue, intValue);
    }
    case 19: {
      String raw = parcel.readString();
      try {
        // Same unframed string parsing as code 11, here through zzay.zza, with
        // TokenBindingParseException handed to ExceptionThrower.wrap.
        result = zzay.zza(raw);
      } catch (TokenBindingParseException localTokenBindingParseException) {
        ExceptionThrower.wrap(localTokenBindingParseException);
      }
      return result;
    }
    case 20: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        char fieldId = (char) header;
        if (fieldId == 1) {
          // Id 1 is read and dropped, as in code 12, so that the string at id 2 is found at the
          // right position.
          ParcelReader.readInt(parcel, header);
        } else if (fieldId == 2) {
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzax(stringValue);
    }
    case 21: {
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          // Id 1 is a typed list of UvmEntry; it is null when absent.
          list = ParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
          result = list;
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new UvmEntries(list);
    }
    case 22: {
      String raw = parcel.readString();
      try {
        // Unframed string parsed as in code 11; a null string is passed to fromString as is.
        result = AttestationConveyancePreference.fromString(raw);
      } catch (ConveyancePreferenceParseException localConveyancePreferenceParseException) {
        ExceptionThrower.wrap(localConveyancePreferenceParseException);
      }
      return result;
    }
    case 23: {
      int end = ParcelReader.validateObjectHeader(parcel);
      String extraText = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\002': 
          // The int at id 2 becomes the first constructor argument, followed by the strings at ids
          // 3 and 4; the int is 0 when absent.
          intValue = ParcelReader.readInt(parcel, header);
          break;
        case '\003': 
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        case '\004': 
          extraText = ParcelReader.createString(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new ChannelIdValue(intValue, stringValue, extraText);
    }
    case 24: {
      int end = ParcelReader.validateObjectHeader(parcel);
      int secondInt = 0;
      Account account = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          intValue = ParcelReader.readInt(parcel, header);
          break;
        case '\002': 
          secondInt = ParcelReader.readInt(parcel, header);
          break;
        case '\003': 
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        case '\004': 
          // Account is decoded with the platform's Account.CREATOR. Constructor arguments run in
          // id order: 1, 2, 3, 4.
          account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new AccountChangeEventsRequest(intValue, secondInt, stringValue, account);
    }
    case 25: {
      int end = ParcelReader.validateObjectHeader(parcel);
      String secondString = null;
      String thirdString = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        char fieldId = (char) header;
        if (fieldId == 1) {
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
        } else if (fieldId == 2) {
          secondString = ParcelReader.createString(parcel, header);
        } else if (fieldId == 3) {
          thirdString = ParcelReader.createString(parcel, header);
        } else {
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new IncomingCallRetrieverResponse(stringValue, secondString, thirdString);
    }
    case 26: {
      int end = ParcelReader.validateObjectHeader(parcel);
      int version = 0;
      int firstInt = 0;
      int secondInt = 0;
      PendingIntent pendingIntent = null;
      Bundle extras = null;
      byte[] payload = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          firstInt = ParcelReader.readInt(parcel, header);
          break;
        case '\002': 
          pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case '\003': 
          secondInt = ParcelReader.readInt(parcel, header);
          break;
        case '\004': 
          extras = ParcelReader.createBundle(parcel, header);
          break;
        case '\005': 
          payload = ParcelReader.createByteArray(parcel, header);
          break;
        // Id 1000 lies far outside the 1 to 5 range of the other fields, yet its value is passed
        // first to the constructor; a missing id 1000 leaves version at 0.
        case '\u03e8': 
          version = ParcelReader.readInt(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new ProxyResponse(version, firstInt, pendingIntent, secondInt, extras, payload);
    }
    case 27: 
      // Not framed either: the parcel holds a single strong binder, which is read directly and
      // wrapped in cloudmessaging.zzd. No header loop or end check runs.
      return new com.google.android.gms.cloudmessaging.zzd(parcel.readStrongBinder());
    case 28: {
      int end = ParcelReader.validateObjectHeader(parcel);
      // longValue starts at -1, so a Feature whose id 3 is missing is built with -1 rather than 0.
      long longValue = -1L;
      int intField = 0;
      boolean flag = false;
      String name = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          name = ParcelReader.createString(parcel, header);
          break;
        case '\002': 
          intField = ParcelReader.readInt(parcel, header);
          break;
        case '\003': 
          longValue = ParcelReader.readLong(parcel, header);
          break;
        case '\004': 
          flag = ParcelReader.readBoolean(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      // Constructor order differs from id order: the long at id 3 comes first, then the name at id
      // 1, the int at id 2 and the flag at id 4.
      return new Feature(longValue, name, intField, flag);
    }
    // Handles every code not matched above, mirroring the zzaz fallback in newArray. Id 1 is read
    // and dropped, and the string at id 2 and the byte array at id 3 are passed on.
    default: {
      int end = ParcelReader.validateObjectHeader(parcel);
      byte[] payload = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
        case '\001': 
          ParcelReader.readInt(parcel, header);
          break;
        case '\002': 
          stringValue = ParcelReader.createString(parcel, header);
          result = stringValue;
          break;
        case '\003': 
          payload = ParcelReader.createByteArray(parcel, header);
          break;
        default: 
          ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzaz(stringValue, payload);
    }
    }
  }
}
