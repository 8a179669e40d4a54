/*
 * Holds one user's identity, session and profile values and lets Android pass them between
 * components as a Parcelable. The parcel constructor and writeToParcel handle the same eight
 * fields in the same order, so a parcel written by one is read back by the other. Id, token and
 * signature can only be read, while profile values are changed through setters.
 */
package com.prinenia.videoline.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class UserModel implements Parcelable {
    private String id;
    private String token;
    private String user_sig;
    private int sex;
    private String user_nickname;
    private String avatar;
    private int level;
    private int is_open_do_not_disturb;

    /**
     * Builds an empty instance whose fields stay null or 0 until the setters fill them.
     */
    public UserModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either order alone
     * would shift every later value.
     */
    protected UserModel(Parcel in) {
        id = in.readString();
        token = in.readString();
        user_sig = in.readString();
        sex = in.readInt();
        user_nickname = in.readString();
        avatar = in.readString();
        level = in.readInt();
        is_open_do_not_disturb = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(user_sig);
        dest.writeInt(sex);
        dest.writeString(user_nickname);
        dest.writeString(avatar);
        dest.writeInt(level);
        dest.writeInt(is_open_do_not_disturb);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel machinery looks up this static field by name to rebuild instances and typed
     * arrays.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setIs_open_do_not_disturb(int is_open_do_not_disturb) {
        this.is_open_do_not_disturb = is_open_do_not_disturb;
    }
}
