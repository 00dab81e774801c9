/*
 * Wraps one object-description value handed over as a STRUCT, and also serves as the factory for
 * such wrappers. The shared instance from getORADataFactory only creates, and each create call
 * wraps the given value in a new instance.
 */
package oracle.ODCI;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class ODCIObject implements ORAData, ORADataFactory
{
  STRUCT _struct;

  private static final ODCIObject _ODCIObjectFactory = new ODCIObject();

  public static ORADataFactory getORADataFactory()
  { return _ODCIObjectFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL object yields null.
    if (d == null) return null;
    ODCIObject o = new ODCIObject();
    // Casting anything other than a STRUCT throws ClassCastException, and sqlType is ignored.
    // toDatum returns exactly this STRUCT.
    o._struct = (STRUCT) d;
    return o;
  }

}
