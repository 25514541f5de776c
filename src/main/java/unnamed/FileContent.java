/*
 * Holds a file name with its raw bytes as a value whose equality, hash and text form all follow
 * the name and the byte contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileContent extends ReportFile{
   public final String filename;
   public final byte[] contents;

   public FileContent(String filename,byte[] contents){
      this.filename=filename;
      this.contents=contents;
   }

   @Override
   public final boolean equals(Object other){
      if(other!=this){
         if(other instanceof ReportFile){
            ReportFile file=(ReportFile)other;
            // Equality needs the same filename and byte-for-byte equal contents.
            FileContent content=(FileContent)file;
            String otherName=content.filename;
            if(this.filename.equals(otherName)){
               byte[] otherContents=file instanceof FileContent?((FileContent)file).contents:content.contents;
               // Arrays.equals compares element by element, so two separate arrays holding the
               // same bytes count as equal.
               if(Arrays.equals(this.contents,otherContents)){
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode(){
      // Mixes the filename hash with the content hash using the multiplier 1000003, so two objects
      // that are equal under equals get the same hash.
      return (this.filename.hashCode()^1000003)*1000003^Arrays.hashCode(this.contents);
   }

   @Override
   public final String toString(){
      StringBuilder builder=new StringBuilder();
      builder.append("File{filename=");
      builder.append(this.filename);
      builder.append(", contents=");
      // Arrays.toString prints the bytes as a bracketed list of numbers, not as text.
      builder.append(Arrays.toString(this.contents));
      builder.append("}");
      return builder.toString();
   }
}
