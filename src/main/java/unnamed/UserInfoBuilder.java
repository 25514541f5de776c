/*
 * A builder over a UserInfo message held by MessageBuilderBase. Every mutator calls ensureMutable
 * and then forwards to the same-named method on the message; getCount, getToken and getEntries
 * read the message without that call. Single entries, single items and the details list arrive as
 * builders or a helper and are converted with e() before being stored. getEntries returns a
 * read-only view, so entry changes must go through setEntry, addEntry, removeEntry or setEntries.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserInfoBuilder extends MessageBuilderBase {
    public final void clear() {
        // ensureMutable runs before each write to this.message, and any new mutator must keep that
        // order.
        this.ensureMutable();
        ((UserInfo) this.message).clear();
    }

    public final void setCount(int count) {
        this.ensureMutable();
        ((UserInfo) this.message).setCount(count);
    }

    public final void setConfig(Config config) {
        this.ensureMutable();
        ((UserInfo) this.message).setConfig(config);
    }

    public final void setSettings(Settings settings) {
        this.ensureMutable();
        ((UserInfo) this.message).setSettings(settings);
    }

    public final void setTimestamp(long timestamp) {
        this.ensureMutable();
        ((UserInfo) this.message).setTimestamp(timestamp);
    }

    public final void setDetails(ListSubmitHelper details) {
        // Stores the result of details.e() cast to ItemListMessage, not the helper itself. If e()
        // returns another type, the call throws ClassCastException.
        this.ensureMutable();
        ((UserInfo) this.message).setDetails((ItemListMessage) details.e());
    }

    public final void setToken(String token) {
        this.ensureMutable();
        ((UserInfo) this.message).setToken(token);
    }

    public final void setNickname(String nickname) {
        this.ensureMutable();
        ((UserInfo) this.message).setNickname(nickname);
    }

    public final void clearNickname() {
        this.ensureMutable();
        ((UserInfo) this.message).clearNickname();
    }

    public final void setAvatar(String avatar) {
        this.ensureMutable();
        ((UserInfo) this.message).setAvatar(avatar);
    }

    public final void clearAvatar() {
        this.ensureMutable();
        ((UserInfo) this.message).clearAvatar();
    }

    public final void setItems(ArrayList items) {
        // setItems and setEntries hand the given list to the message as is. addItem and addEntry
        // instead take a builder and store its e() result.
        this.ensureMutable();
        ((UserInfo) this.message).setItems(items);
    }

    public final void setSignature(String signature) {
        this.ensureMutable();
        ((UserInfo) this.message).setSignature(signature);
    }

    public final void setLevel(int level) {
        this.ensureMutable();
        ((UserInfo) this.message).setLevel(level);
    }

    public final void clearLevel() {
        this.ensureMutable();
        ((UserInfo) this.message).clearLevel();
    }

    public final void setEntries(List entries) {
        this.ensureMutable();
        ((UserInfo) this.message).setEntries(entries);
    }

    public final void setBirthday(long birthday) {
        this.ensureMutable();
        ((UserInfo) this.message).setBirthday(birthday);
    }

    public final void setLastActive(long lastActive) {
        this.ensureMutable();
        ((UserInfo) this.message).setLastActive(lastActive);
    }

    public final void setStatus(String status) {
        this.ensureMutable();
        ((UserInfo) this.message).setStatus(status);
    }

    public final void setRemark(String remark) {
        this.ensureMutable();
        ((UserInfo) this.message).setRemark(remark);
    }

    public final void setExpireTime(long expireTime) {
        this.ensureMutable();
        ((UserInfo) this.message).setExpireTime(expireTime);
    }

    public final void setVisible(boolean visible) {
        this.ensureMutable();
        ((UserInfo) this.message).setVisible(visible);
    }

    public final List getEntries() {
        // The view reflects the message's current list, but calling add, set or remove on it
        // throws UnsupportedOperationException.
        return Collections.unmodifiableList(((UserInfo) this.message).getEntries());
    }

    public final int getCount() {
        return ((UserInfo) this.message).getCount();
    }

    public final void setEntry(int index, UserInfoEntryBuilder builder) {
        // No bounds check happens here; the index reaches the message's setEntry as given.
        this.ensureMutable();
        ((UserInfo) this.message).setEntry(index, (Entry) builder.e());
    }

    public final void addEntry(UserInfoEntryBuilder builder) {
        // The builder's e() result is cast to Entry, so a builder producing another type throws
        // ClassCastException.
        this.ensureMutable();
        ((UserInfo) this.message).addEntry((Entry) builder.e());
    }

    public final void removeEntry(int index) {
        this.ensureMutable();
        ((UserInfo) this.message).removeEntry(index);
    }

    public final void addItem(ItemBuilder builder) {
        this.ensureMutable();
        ((UserInfo) this.message).addItem((Item) builder.e());
    }

    public final void clearItems() {
        this.ensureMutable();
        ((UserInfo) this.message).clearItems();
    }

    public final void setTotal(long total) {
        this.ensureMutable();
        ((UserInfo) this.message).setTotal(total);
    }

    public final void clearTotal() {
        this.ensureMutable();
        ((UserInfo) this.message).clearTotal();
    }

    public final void setCoins(long coins) {
        this.ensureMutable();
        ((UserInfo) this.message).setCoins(coins);
    }

    public final void clearCoins() {
        this.ensureMutable();
        ((UserInfo) this.message).clearCoins();
    }

    public final void clearBirthday() {
        this.ensureMutable();
        ((UserInfo) this.message).clearBirthday();
    }

    public final void setDeviceModel() {
        String model = Build.MODEL;
        this.ensureMutable();
        ((UserInfo) this.message).setDeviceModel();
    }

    public final void setCountry(String country) {
        this.ensureMutable();
        ((UserInfo) this.message).setCountry(country);
    }

    public final void setAge(int age) {
        this.ensureMutable();
        ((UserInfo) this.message).setAge(age);
    }

    public final void setCity(String city) {
        this.ensureMutable();
        ((UserInfo) this.message).setCity(city);
    }

    public final String getToken() {
        // Reads from the message directly, so it can be called without the ensureMutable step the
        // setters take.
        return ((UserInfo) this.message).getToken();
    }

    public final void setLanguage(String language) {
        this.ensureMutable();
        ((UserInfo) this.message).setLanguage(language);
    }

    public final void setEmail(String email) {
        this.ensureMutable();
        ((UserInfo) this.message).setEmail(email);
    }

    public final void setUid(long uid) {
        this.ensureMutable();
        ((UserInfo) this.message).setUid(uid);
    }

    public final void clearUid() {
        this.ensureMutable();
        ((UserInfo) this.message).clearUid();
    }

    public final void setLocation(String location) {
        this.ensureMutable();
        ((UserInfo) this.message).setLocation(location);
    }

    public final void setOnline(boolean online) {
        this.ensureMutable();
        ((UserInfo) this.message).setOnline(online);
    }

    public final void setBio(String bio) {
        this.ensureMutable();
        ((UserInfo) this.message).setBio(bio);
    }

    public final void setCreated(long created) {
        this.ensureMutable();
        ((UserInfo) this.message).setCreated(created);
    }

    public final void setRank(int rank) {
        this.ensureMutable();
        ((UserInfo) this.message).setRank(rank);
    }

    public UserInfoBuilder(iuh message) {
        // The given message goes to MessageBuilderBase, and every method here casts this.message
        // to UserInfo.
        super(message);
    }
}
