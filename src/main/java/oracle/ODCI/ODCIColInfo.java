/*
 * Wraps one column-info value handed over as a STRUCT, and also serves as the factory for such
 * wrappers. The shared instance from getORADataFactory has a null _struct, and each create call
 * wraps the given value in a new instance.
 */
package oracle.ODCI;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class ODCIColInfo implements ORAData, ORADataFactory
{
  STRUCT _struct;

  private static final ODCIColInfo _ODCIColInfoFactory = new ODCIColInfo();

  public static ORADataFactory getORADataFactory()
  { return _ODCIColInfoFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL object yields null.
    if (d == null) return null;
    ODCIColInfo o = new ODCIColInfo();
    // Casting anything other than a STRUCT throws ClassCastException, and sqlType is ignored.
    // toDatum hands back this same STRUCT.
    o._struct = (STRUCT) d;
    return o;
  }

}
