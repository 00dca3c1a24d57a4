/*
 * Value key built from up to three classes, with equality and hashing over all three so that it
 * can index hash maps; only the third class may be null.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public class MultiClassKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    /**
     * The no-argument form leaves every field null; equals and hashCode need the first two set
     * before use.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey klass = (MultiClassKey) o;
        if (!this.firstClass.equals(klass.firstClass)) {
            return false;
        }
        if (!this.secondClass.equals(klass.secondClass)) {
            return false;
        }
        if (com.bumptech.glide.util.Util.bothNullOrEqual(this.thirdClass, klass.thirdClass)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination; a null third class adds 0, which matches
        // equals treating two null third classes as equal.
        int result = (31 * this.firstClass.hashCode()) + this.secondClass.hashCode();
        return (31 * result) + (this.thirdClass != null ? this.thirdClass.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Analytics.newStringBuilder("MultiClassKey{first=").append(this.firstClass).append(", second=").append(this.secondClass).append('}').toString();
    }
}
