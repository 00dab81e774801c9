/*
 * Maps the database collection SYS.ODCIOBJECTLIST to a Java list of ODCIObject objects, with all
 * storage and conversion done by one MutableArray held in _array. The shared factory instance
 * turns a fetched ARRAY into a new list through create. toDatum converts back, and the accessors
 * read or replace elements of the same MutableArray.
 */
package oracle.ODCI;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class ODCIObjectList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.ODCIOBJECTLIST";
  /**
   * A collection of STRUCTs, each mapped through ODCIObject's factory.
   */
  public static final int _SQL_TYPECODE = Types.ARRAY;

  MutableArray _array;

  /**
   * Serves only as the factory. create leaves this instance's _array untouched and returns a new
   * list.
   */
  private static final ODCIObjectList _ODCIObjectListFactory =
    new ODCIObjectList();

  public static ORADataFactory getORADataFactory()
  { return _ODCIObjectListFactory; }
  /* constructor */
  public ODCIObjectList()
  {
    this(null);
  }

  public ODCIObjectList(ODCIObject[] a)
  {
    // Elements are STRUCTs, and ODCIObject's factory turns each one into an ODCIObject when it is
    // read.
    _array = new MutableArray(Types.STRUCT, a, ODCIObject.getORADataFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection becomes a null reference, not an empty list.
    if (d == null) return null;
    ODCIObjectList a = new ODCIObjectList();
    // The cast throws ClassCastException when the datum is not an ARRAY, and sqlType is ignored.
    a._array = new MutableArray(Types.STRUCT, (ARRAY) d, ODCIObject.getORADataFactory());
    return a;
  }

  public int length() throws SQLException
  { return _array.length(); }

  public int getBaseType() throws SQLException
  { return _array.getBaseType(); }

  public String getBaseTypeName() throws SQLException
  { return _array.getBaseTypeName(); }

  public ArrayDescriptor getDescriptor() throws SQLException
  { return _array.getDescriptor(); }

  /* array accessor methods */
  public ODCIObject[] getArray() throws SQLException
  { return (ODCIObject[]) _array.getObjectArray(new ODCIObject[_array.length()]); }

  public void setArray(ODCIObject[] a) throws SQLException
  { _array.setObjectArray(a); }

  /**
   * The result is sized by sliceLength(index, count), not by count, so its length follows what
   * MutableArray reports for that slice.
   */
  public ODCIObject[] getArray(long index, int count) throws SQLException
  { return (ODCIObject[]) _array.getObjectArray(index, new ODCIObject[_array.sliceLength(index, count)]); }

  public void setArray(ODCIObject[] a, long index) throws SQLException
  { _array.setObjectArray(a, index); }

  public ODCIObject getElement(long index) throws SQLException
  { return (ODCIObject) _array.getObjectElement(index); }

  public void setElement(ODCIObject a, long index) throws SQLException
  { _array.setObjectElement(a, index); }

}
