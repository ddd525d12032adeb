/*
 * Holds the name, icon, URI, key, bot flag and importance flag of a platform Person. The nested
 * Builder carries the same fields, and the constructor copies them across.
 * PersonConverter.fromPerson fills a Builder from a Person, turning its Icon into an IconCompat
 * according to the icon's type. toPerson rebuilds a Person from these fields.
 */
package app.support;

import android.app.Person;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

/**
 * Holds the data of a {@link Person} and converts between the two.
 */
public class PersonCompat {
    /**
     * Builder fields are copied once, so reassigning a Builder field afterwards does not change
     * this instance.
     */
    public PersonCompat(PersonCompat.Builder b) {
        this.name = b.name;
        this.icon = b.icon;
        this.uri = b.uri;
        this.key = b.key;
        this.bot = b.bot;
        this.important = b.important;
    }

    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean important;
    public boolean bot;

    public static class Builder {
        public CharSequence name;
        public IconCompat icon;
        public String uri;
        public String key;
        public boolean important;
        public boolean bot;

    }

    public static class PersonConverter {

        public static PersonCompat fromPerson(Person person) {
            PersonCompat.Builder builder = new Builder();
            builder.name = person.getName();
            Icon icon = person.getIcon();
            IconCompat iconCompat = null;
            // A Person without an icon leaves iconCompat as null.
            if (icon != null) {
                Icon personIcon = person.getIcon();
                PorterDuff.Mode tintMode = IconCompat.DEFAULT_TINT_MODE;
                Objects.requireNonNull(personIcon);
                // 2: resource icon, 4: uri icon, 6: adaptive bitmap uri icon
                int type = IconCompat.Api23Impl.getType(personIcon);
                if (type != 2) {
                    if (type != 4) {
                        if (type != 6) {
                            // Any other icon type is wrapped as it is: type -1 keeps the platform
                            // Icon object itself in mObj1.
                            iconCompat = new IconCompat(-1);
                            iconCompat.mObj1 = personIcon;
                        } else {
                            // For this type only the URI is kept, stored as its string form.
                            Uri iconUri = IconCompat.Api23Impl.getUri(personIcon);
                            Objects.requireNonNull(iconUri);
                            String uriString = iconUri.toString();
                            Objects.requireNonNull(uriString);
                            iconCompat = new IconCompat(6);
                            iconCompat.mObj1 = uriString;
                        }
                    } else {
                        // A URI icon keeps only its URI, stored as a string under type 4.
                        Uri iconUri = IconCompat.Api23Impl.getUri(personIcon);
                        Objects.requireNonNull(iconUri);
                        String uriString = iconUri.toString();
                        Objects.requireNonNull(uriString);
                        iconCompat = new IconCompat(4);
                        iconCompat.mObj1 = uriString;
                    }
                } else {
                    // A resource icon is rebuilt from its package name and resource id, with no
                    // Resources object passed.
                    iconCompat = IconCompat.createWithResource(null, IconCompat.Api23Impl.getResPackage(personIcon),
                            IconCompat.Api23Impl.getResId(personIcon));
                }
            }
            builder.icon = iconCompat;
            builder.uri = person.getUri();
            builder.key = person.getKey();
            builder.bot = person.isBot();
            builder.important = person.isImportant();
            return new PersonCompat(builder);
        }

        public static Person toPerson(PersonCompat person) {
            Person.Builder builder = new Person.Builder().setName(person.name);
            IconCompat icon = person.icon;
            // A null icon stays null on the platform Person. Every other field is copied directly.
            return builder.setIcon(icon != null ? icon.toIcon() : null).setUri(person.uri).setKey(person.key).setBot(person.bot).setImportant(person.important)
                    .build();
        }
    }
}
