/*
 * Event manager exception that adds no behaviour of its own. Each constructor passes its arguments
 * straight to the matching ChainedException constructor.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.dalmeto.unifi.base.ChainedException;

public class EMException extends ChainedException {

  public EMException(){
    super();
  }

  public EMException(String anErrDesc){
    super(anErrDesc);
  }

  public EMException(String anErrDesc, Throwable aThrowable){
    super(anErrDesc, aThrowable);
  }

  public EMException(String aString, Exception anException){
    super(aString, anException);
  }

  public EMException(Throwable aThrowable){
    super(aThrowable);
  }

}
