/*
 * Immutable record of a process's name, pid, importance and default flag, with field-by-field
 * equality and with a hash and a text form built from the same four fields.
 */
package unnamed;

public final class ProcessInfoBase extends ProcessInfo {
   public final String processName;
   public final int pid;
   public final int importance;
   public final boolean defaultProcess;

   public ProcessInfoBase(int pid, int importance, String processName, boolean defaultProcess) {
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.defaultProcess = defaultProcess;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof ProcessInfo)) {
         return false;
      }
      ProcessInfoBase other = (ProcessInfoBase) ((ProcessInfo) obj);
      // processName is dereferenced here and in hashCode, so both require it to be non-null.
      return this.processName.equals(other.processName) && this.pid == other.pid && this.importance == other.importance && this.defaultProcess == other.defaultProcess;
   }

   @Override
   public final int hashCode() {
      // Each step XORs in the next field and multiplies by 1000003; the boolean contributes 1231
      // for true and 1237 for false, as Boolean.hashCode does.
      return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // The text form is labelled ProcessDetails, and the helper receives the builder, the flag
      // and the closing brace.
      return ObjectUtils.finishWithBoolean(new StringBuilder("ProcessDetails{processName=").append(this.processName).append(", pid=").append(this.pid)
              .append(", importance=").append(this.importance).append(", defaultProcess="), this.defaultProcess, "}");
   }
}
