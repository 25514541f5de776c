/*
 * A successful task result holding one link, compared, hashed and printed by that link alone.
 */
package unnamed;

public final class ProcessTaskSuccess implements ProcessTaskResult {
    public final String googlePlayLink;

    public ProcessTaskSuccess(String googlePlayLink) {
        this.googlePlayLink = googlePlayLink;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProcessTaskSuccess) {
                ProcessTaskSuccess processTaskSuccess = (ProcessTaskSuccess) obj;
                // Unless both references are the same object, a null link makes equals throw
                // NullPointerException here, and hashCode throws the same way.
                if (this.googlePlayLink.equals(processTaskSuccess.googlePlayLink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return googlePlayLink.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.concat("ProcessTaskSuccess(googlePlayLink=", googlePlayLink, ")");
    }
}
