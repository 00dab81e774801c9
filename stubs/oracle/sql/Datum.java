// Stand-in for the database's JDBC driver class of this name: the base of every SQL value.
package oracle.sql;

/**
 * Empty in this stub, unlike the driver's Datum, which holds the value's bytes and declares
 * conversions such as toJdbc.
 */
public abstract class Datum
{
}
