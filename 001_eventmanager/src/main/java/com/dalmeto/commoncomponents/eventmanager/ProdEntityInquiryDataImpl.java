/*
 * Runs two read-only SQL lookups against the PRODENTITY table and turns each result row into a
 * ProdEntityObj. Each lookup has a static StatementDescriptor that holds the SQL text, the result
 * column names and the JDBC type metadata. The descriptor also ties in a parameter handler, which
 * binds the caller's Object[] to the placeholders, and a row handler, which copies columns into
 * setters. Each public query method passes its descriptor and arguments to the inherited
 * queryIterator, which returns an Iterator of mapped rows. The handler classes declare no fields,
 * so they keep no state between calls.
 */
package com.dalmeto.commoncomponents.eventmanager;

import com.ibm.pdq.runtime.generator.BaseParameterHandler;

import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Extends BaseData to reach createStatementDescriptor and queryIterator, and implements
 * ProdEntityInquiryData with the two lookup methods.
 */
public class ProdEntityInquiryDataImpl extends com.ibm.pdq.runtime.generator.BaseData implements com.dalmeto.commoncomponents.eventmanager.ProdEntityInquiryData {

   // copyright notice
   public static final String copyright = "Licensed Materials -- Property of Example Vendor\n" +
      "(c) Copyright Example Vendor Inc. 2013, 2014\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

   // generator metadata values
   public static final String generatorVersion = "3.200.71";
   
   /**
    * Passed into both statement descriptors below, along with generationTime, collection,
    * forceSingleBindIsolation and packageVersion, so changing any of these affects both lookups.
    */
   public static final String identifier = "ProdEntityInquiryData";
   // time this proxy was generated
   public static final long generationTime = 1354624408633L;
   public static final String collection = "NULLID";
   
   public static final String packageVersion = null;
   
   public static final boolean forceSingleBindIsolation = false;
      
   /**
    * Returns the version of PureQuery program that generated this class.
    * 
    * @return the version string
    */
   public String getGeneratorVersion()    {
      // Reads the static constant through this, so every instance returns the same value.
      return this.generatorVersion;
   }
   
   /**
    * The parameter metadata describes one nullable BIGINT of precision 19, which matches the
    * single setObject call in the parameter handler. The result metadata lists six columns whose
    * order (ID, type code, name, description, timestamp with scale 6, user) must match the indexes
    * 1 to 6 that the row handler reads.
    */
   @com.ibm.pdq.annotation.Metadata
   public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProdEntityByPrimaryKeyStatementDescriptor =
      createStatementDescriptor("getProdEntityByPrimaryKey(Object[])",
                                "select PRODENTITY_ID, DWL_PROD_TP_CD, NAME, DESCRIPTION, LAST_UPDATE_DT, LAST_UPDATE_USER from PRODENTITY where PRODENTITY_ID=?",
         new int[]{1, 5, 1007, 2, 1003, 7},
                                com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
                                new String[]{"prodentity_id", "dwl_prod_tp_cd", "name", "description", "last_update_dt", "last_update_user"},
                                new ProdEntityInquiryDataImpl.GetProdEntityByPrimaryKeyParameterHandler(),
                                new int[][]{new int[]{Types.BIGINT}, new int[]{19}, new int[]{0}, new int[]{ParameterMetaData.parameterNullable}},
                                null,
                                new ProdEntityInquiryDataImpl.GetProdEntityByPrimaryKeyRowHandler(),
                                new int[][]{new int[]{Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR}, new int[]{19, 19, 120, 255, 26, 20}, new int[]{0, 0, 0, 0, 6, 0}, new int[]{0, 0, 1208, 1208, 1208, 1208}},
                                null,
                                identifier,
                                generationTime,
                                collection,
                                forceSingleBindIsolation,
                                packageVersion,
                                1); 

   /**
    * {@inheritDoc}
    * @param params Parameters for the query.
    */
   public java.util.Iterator<com.dalmeto.commoncomponents.eventmanager.ProdEntityObj> getProdEntityByPrimaryKey(Object[] params)
   {
      // The key must be at index 0 of params, because the parameter handler reads only params[0];
      // an empty array fails with ArrayIndexOutOfBoundsException when it binds.
      return queryIterator(ProdEntityInquiryDataImpl.getProdEntityByPrimaryKeyStatementDescriptor, params);
   }

   public static class GetProdEntityByPrimaryKeyParameterHandler extends BaseParameterHandler
   {
      public void handleParameters(java.sql.PreparedStatement stmt, Object ... params) throws SQLException
      {
         // Binds params[0] as BIGINT to the only placeholder, PRODENTITY_ID=?.
         setObject(stmt, 1, Types.BIGINT, params[0], 0);
      }
   }
   
   /**
    * Getter types here must agree with the result metadata in the descriptor, which is BIGINT,
    * BIGINT, VARCHAR, VARCHAR, TIMESTAMP, VARCHAR.
    */
   public static class GetProdEntityByPrimaryKeyRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<com.dalmeto.commoncomponents.eventmanager.ProdEntityObj>
   {
      public com.dalmeto.commoncomponents.eventmanager.ProdEntityObj handle(ResultSet rs, com.dalmeto.commoncomponents.eventmanager.ProdEntityObj row) throws SQLException
      {
         // Builds a fresh ProdEntityObj for each row and ignores the row argument, so no object is
         // shared between rows.
         row = new com.dalmeto.commoncomponents.eventmanager.ProdEntityObj();
         // Indexes follow the SELECT column order; reordering the SQL means changing these indexes
         // and the descriptor metadata together.
         row.setProdEntityId(getLongObject(rs, 1));
         row.setDwlProdTpCd(getLongObject(rs, 2));
         row.setName(getString(rs, 3));
         row.setDescription(getString(rs, 4));
         row.setLastUpdateDt(getTimestamp(rs, 5));
         row.setLastUpdateUser(getString(rs, 6));
         return row;
      }
   }

   /**
    * Joins PRODENTITY with CDDWLPRODUCTTP on the type code and compares UPPER(p.NAME) with the
    * bound value, so the caller must pass the name already upper-cased. For example, "Widget"
    * never matches, but "WIDGET" can. The two parameters are described as nullable BIGINT(19) and
    * VARCHAR(120), in the same order as the two setObject calls.
    */
   @com.ibm.pdq.annotation.Metadata
   public static final com.ibm.pdq.runtime.statement.StatementDescriptor getProdEntityByBusSysIDandEntityStatementDescriptor =
      createStatementDescriptor("getProdEntityByBusSysIDandEntity(Object[])",
                                "select p.PRODENTITY_ID, p.DWL_PROD_TP_CD, p.NAME, p.DESCRIPTION, p.LAST_UPDATE_DT, p.LAST_UPDATE_USER from PRODENTITY p, CDDWLPRODUCTTP dp where p.DWL_PROD_TP_CD=dp.DWL_PROD_TP_CD and dp.DWL_PROD_TP_CD=? and UPPER(p.NAME)=?",
         new int[]{1, 5, 1007, 2, 1003, 7},
                                com.ibm.pdq.runtime.statement.SqlStatementType.QUERY,
                                new String[]{"prodentity_id", "dwl_prod_tp_cd", "name", "description", "last_update_dt", "last_update_user"},
                                new ProdEntityInquiryDataImpl.GetProdEntityByBusSysIDandEntityParameterHandler(),
                                new int[][]{new int[]{Types.BIGINT, Types.VARCHAR}, new int[]{19, 120}, new int[]{0, 0}, new int[]{ParameterMetaData.parameterNullable, ParameterMetaData.parameterNullable}},
                                null,
                                new ProdEntityInquiryDataImpl.GetProdEntityByBusSysIDandEntityRowHandler(),
                                new int[][]{new int[]{Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR}, new int[]{19, 19, 120, 255, 26, 20}, new int[]{0, 0, 0, 0, 6, 0}, new int[]{0, 0, 1208, 1208, 1208, 1208}},
                                null,
                                identifier,
                                generationTime,
                                collection,
                                forceSingleBindIsolation,
                                packageVersion,
                                2); 

   /**
    * {@inheritDoc}
    * @param params Parameters for the query.
    */
   public java.util.Iterator<com.dalmeto.commoncomponents.eventmanager.ProdEntityObj> getProdEntityByBusSysIDandEntity(Object[] params)
   {
      // params[0] is the product type code and params[1] is the name; an array with fewer than two
      // elements fails when the handler indexes it.
      return queryIterator(ProdEntityInquiryDataImpl.getProdEntityByBusSysIDandEntityStatementDescriptor, params);
   }

   public static class GetProdEntityByBusSysIDandEntityParameterHandler extends BaseParameterHandler
   {
      public void handleParameters(java.sql.PreparedStatement stmt, Object ... params) throws SQLException
      {
         setObject(stmt, 1, Types.BIGINT, params[0], 0);
         // The name is bound as given, with no upper-casing here, so the UPPER comparison in the
         // SQL depends on the caller.
         setObject(stmt, 2, Types.VARCHAR, params[1], 0);
      }
   }
   
   public static class GetProdEntityByBusSysIDandEntityRowHandler extends com.ibm.pdq.runtime.generator.BaseRowHandler<com.dalmeto.commoncomponents.eventmanager.ProdEntityObj>
   {
      public com.dalmeto.commoncomponents.eventmanager.ProdEntityObj handle(ResultSet rs, com.dalmeto.commoncomponents.eventmanager.ProdEntityObj row) throws SQLException
      {
         // Same mapping as the primary-key row handler, because both SELECT lists name the same
         // six columns in the same order; a change to one list needs the matching change here.
         row = new com.dalmeto.commoncomponents.eventmanager.ProdEntityObj();
         row.setProdEntityId(getLongObject(rs, 1));
         row.setDwlProdTpCd(getLongObject(rs, 2));
         row.setName(getString(rs, 3));
         row.setDescription(getString(rs, 4));
         row.setLastUpdateDt(getTimestamp(rs, 5));
         row.setLastUpdateUser(getString(rs, 6));
         return row;
      }
   }

}
