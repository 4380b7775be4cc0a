package com.adobe.livecycle.processmanagement.client.attachments;

import java.io.Serializable;

/**
 * 
 * Attachment permissions
 * 
 */
public class AttachmentPermissions implements Serializable
{

   private static final long serialVersionUID = -5407157669207235639L;
   
   /**
    * Each permission is its own power-of-two bit, so the permissions combine with OR and are
    * tested with AND.
    */
   private static final int PERMISSION_READ = 1;
   private static final int PERMISSION_WRITE = 2;
   private static final int PERMISSION_DELETE = 4;

   /**
    * The public fields and the setters write the same state, and permissionFlags reads whichever
    * was set last.
    */
   public boolean allowRead = false;
   public boolean allowWrite = false;
   public boolean allowDelete = false;

   /**
    *    
    * Allow Delete
    * 
    * @return
    */
   public boolean isAllowDelete()
   {
      return allowDelete;
   }

   /**
    *    
    * Set Allow Delete
    * 
    * @param allowDelete
    */
   public void setAllowDelete(boolean allowDelete)
   {
      this.allowDelete = allowDelete;
   }

   /**
    *    
    * Allow Read
    * 
    * @return
    */
   public boolean isAllowRead()
   {
      return allowRead;
   }

   /**
    *    
    * Set Allow Read
    * 
    * @param allowRead
    */
   public void setAllowRead(boolean allowRead)
   {
      this.allowRead = allowRead;
   }

   /**
    *    
    * Allow Write
    * 
    * @return
    */
   public boolean isAllowWrite()
   {
      return allowWrite;
   }

   /**
    *    
    * Set Allow Write
    * 
    * @param allowWrite
    */
   public void setAllowWrite(boolean allowWrite)
   {
      this.allowWrite = allowWrite;
   }

   /**
    * The flag set for this object.
    * 
    * @see {@link #PERMISSION_READ}, {@link #PERMISSION_WRITE}, {@link #PERMISSION_DELETE}
    * 
    * @return
    */
   public int permissionFlags()
   {
      // Read and delete allowed gives 1 | 4 = 5, and nothing allowed gives 0.
      int _flags = 0;
      
      if (allowRead)
      {
         _flags |= PERMISSION_READ;
      }
      
      if (allowWrite)
      {
         _flags |= PERMISSION_WRITE;
      }
      
      if (allowDelete)
      {
         _flags |= PERMISSION_DELETE;
      }
           
      return _flags;
   }

   /**
    * Sets permission flags
    * 
    * @see {@link #PERMISSION_READ}, {@link #PERMISSION_WRITE}, {@link #PERMISSION_DELETE}
    * 
    * @param flags
    */
   public void permissionFlags(int flags)
   {
      // Every field is overwritten, so a cleared bit turns that permission off. Bits above 4 are
      // ignored. For example, 6 allows write and delete but not read.
      allowRead = (flags & PERMISSION_READ) != 0;
      allowWrite = (flags & PERMISSION_WRITE) != 0;
      allowDelete = (flags & PERMISSION_DELETE) != 0;
   }

}
