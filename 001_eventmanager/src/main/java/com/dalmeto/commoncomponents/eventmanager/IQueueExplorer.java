package com.dalmeto.commoncomponents.eventmanager;

/**
 * 
 * Interface for all queue Explorers.
 * 
 * 
 */
public interface IQueueExplorer {

  /**
   * getDepth returns a plain int count and declares EMException, so callers handle a failed queue
   * read apart from a depth of zero.
   */
  public static final String copyright =
      "Licensed Materials -- Property of IBM\n" +
      "(c) Copyright IBM Corp. 2006\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * This method is used to retrieve the depth of a queue 
   * (for example: count of number of messages in queue)
   * @return int The count of the number of messages in a queue
   * @exception EMException
   */
  public int getDepth() throws EMException;
  
}
