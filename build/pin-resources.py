#!/usr/bin/env python3
"""Pins every resource number that the code holds to its name in src/main/res/values/public.xml, and defines the
ones that stand nowhere (in the project's res/ nor in the libraries' res).

Run from the project's root (a worktree or main), after a build (it reads the libraries' resources in target/aar/*/res):   python3 build/pin-resources.py [--dry-run]

It reads the numbers the way ../shared/idcheck.py does (`int name = 0x7f...` / `21........` in src/main/java), and
the attr numbers of the styleable arrays (`int[] X = {...}` with their `X_attr = index` fields). The type of a number
is its type byte (0x7fTT....): the bytes already pinned in public.xml, and for those not pinned there yet the holders'
own types (AnimRes 0x01 anim, Attributes 0x04 attr, NavGraphIds 0x10 navigation, WhitelabelFlowIds 0x12 raw).
Debian's aapt (v1) requires attr to be the first type (0x01): an attr held as 0x7f04XXXX is pinned at 0x7f01XXXX (the
same entry, so the styleable arrays keep their ascending order) and an anim held as 0x7f01XXXX stays unpinned; their
holders then read com.evletix.wealth.R.attr/.anim by name in place of the number (rewritten here, once).
It only adds: a number already pinned to its name is left; a name or number pinned otherwise, a name held with two
numbers or a number held under two names is left and listed (one resource can't have both). A name defined nowhere
gets its plainest definition in the script's own files (res/values/held_<type>s.xml, res/drawable/<name>.xml or .png);
a new string stands as its name's words, with one %N$s per argument that its callers format into it, until its text is
written by hand (the script lists the new ones): a string defined already, as held_strings.xml's hand-written texts
are, is never written again. Layouts, menus, raw and xml files, arrays, styles and navigation graphs are made by hand:
the script lists those still missing.
It also lists the project's strings that hold fewer placeholders than their callers fill in.
Rerun it after a merge: it adds only what is still missing or unpinned."""
import glob, os, re, struct, sys, zlib
from collections import defaultdict

DRY = '--dry-run' in sys.argv
RES = 'src/main/res'
PUBLIC = f'{RES}/values/public.xml'
HELD_TYPE_BYTES = {0x01: 'anim', 0x04: 'attr', 0x10: 'navigation', 0x12: 'raw'}
VALUE_TYPES = {'string', 'dimen', 'color', 'bool', 'id', 'attr', 'integer'}

# ---- what the code holds -------------------------------------------------------------------------------------
held_re = re.compile(r'\b(?:int|val|var)\s+(\w+)\s*(?::\s*Int\s*)?=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\b')
sources = glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('src/main/java/**/*.kt', recursive=True)
texts = {p: open(p, errors='ignore').read() for p in sources}
held = []  # (name, value, path)
styleable_refs = []  # (path, array, index, attr, value)
for path, text in texts.items():
    for m in held_re.finditer(text):
        v = int(m.group(2), 0)
        if 0x7f000000 <= v < 0x80000000:
            held.append((m.group(1), v, path))
    # styleable arrays: int[] X = { ids }; X_attr = index (no initializer: 0)
    arrays = {m.group(1): [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
              for m in re.finditer(r'int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', text)}
    for m in re.finditer(r'\bint\s+(\w+)\s*(?:=\s*(\d+))?\s*;', text):
        field, idx = m.group(1), int(m.group(2) or 0)
        for arr in (a for a in arrays if field.startswith(a + '_')):
            attr = field[len(arr) + 1:]
            if idx < len(arrays[arr]) and not attr.startswith('android_'):
                v = arrays[arr][idx]
                if 0x7f000000 <= v < 0x80000000:
                    held.append((attr, v, path))
                    styleable_refs.append((path, arr, idx, attr, v))

# ---- what public.xml pins, what res/ and the libraries define -------------------------------------------------
public_text = open(PUBLIC).read()
pinned_by_name, pinned_by_id, type_bytes = {}, {}, dict(HELD_TYPE_BYTES)
for m in re.finditer(r'<public\s+type="(\w+)"\s+name="([\w.]+)"\s+id="(0x[0-9a-fA-F]+)"', public_text):
    t, n, v = m.group(1), m.group(2), int(m.group(3), 16)
    pinned_by_name[(t, n)] = v
    pinned_by_id[v] = (t, n)
    type_bytes[(v >> 16) & 0xff] = t

defined = defaultdict(set)


def scan_res(root):
    for d in glob.glob(f'{root}/*/'):
        base = os.path.basename(d.rstrip('/')).split('-')[0]
        for f in glob.glob(d + '*'):
            name = os.path.basename(f).split('.')[0]
            if base != 'values':
                defined[base].add(name)
                if base == 'navigation':
                    defined['xml'].add(name)
            if not f.endswith('.xml'):
                continue
            s = open(f, errors='ignore').read()
            for n in re.findall(r'@\+id/([\w.]+)', s):
                defined['id'].add(n)
            if base != 'values':
                continue
            for tag, n in re.findall(r'<(string|dimen|color|bool|integer|plurals|style|drawable|fraction)\s[^>]*?name="([\w.]+)"', s):
                defined[tag].add(n.replace('.', '_') if tag == 'style' else n)
            for n in re.findall(r'<(?:string-array|integer-array|array)\s[^>]*?name="(\w+)"', s):
                defined['array'].add(n)
            items = re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([\w.]+)"', s)
            items += [(t, n) for n, t in re.findall(r'<item\s[^>]*?name="([\w.]+)"[^>]*?type="(\w+)"', s)]
            for t, n in items:
                defined[t].add(n)
                if t == 'id' and root == RES:
                    defined['id_values'].add(n)  # aapt checks a public id against the values' ids alone
            for n in re.findall(r'<declare-styleable\s[^>]*?name="(\w+)"', s):
                defined['styleable'].add(n)
            for m in re.finditer(r'<attr\s[^>]*?name="([\w:]+)"([^>]*)>', s):
                n = m.group(1)
                if not n.startswith('android:'):
                    defined['attr'].add(n)  # a reference inside a declare-styleable also names an attr that exists


scan_res(RES)
for lib in glob.glob('target/aar/*/res'):
    scan_res(lib)

# ---- decide ---------------------------------------------------------------------------------------------------
by_key = defaultdict(set)   # (type, name) -> values
by_value = defaultdict(set)  # value -> (type, name)
where = defaultdict(set)
unknown_type = []
for name, v, path in held:
    t = type_bytes.get((v >> 16) & 0xff)
    if t is None:
        unknown_type.append((name, v, path))
        continue
    by_key[(t, name)].add(v)
    by_value[v].add((t, name))
    where[(t, name)].add(os.path.basename(path))

left = []      # (reason, line)
to_pin = []    # (type, name, value)
by_name = []   # (type, name, value): held numbers that aapt can't give; their holders read R by name
for key, values in sorted(by_key.items()):
    t, n = key
    if len(values) > 1:
        left.append(('one name, two numbers', f'{t}/{n}: ' + ', '.join(f'{v:#x}' for v in sorted(values))
                     + f' ({", ".join(sorted(where[key]))})'))
        continue
    v = next(iter(values))
    if len(by_value[v]) > 1:
        left.append(('one number, two names', f'{v:#x}: ' + ', '.join(f'{a}/{b}' for a, b in sorted(by_value[v]))))
        continue
    if t == 'anim':
        by_name.append((t, n, v))
        to_pin.append((t, n, v))
        continue
    if t == 'attr':
        v = 0x7f010000 | (v & 0xffff)
        by_name.append((t, n, v))
        if v in pinned_by_id and pinned_by_id[v] != key:
            left.append(('number pinned to another name', f'{v:#x} held as {t}/{n}, pinned as {"/".join(pinned_by_id[v])}'))
            by_name.pop()
            continue
    if pinned_by_name.get(key) == v:
        if n not in defined[t] and (t in VALUE_TYPES or t == 'drawable') and t != 'id':
            to_pin.append((t, n, v))  # pinned already; its definition is made again
        continue
    if key in pinned_by_name:
        left.append(('pinned to another number', f'{t}/{n} held {v:#x}, pinned {pinned_by_name[key]:#x}'))
        continue
    if v in pinned_by_id:
        left.append(('number pinned to another name', f'{v:#x} held as {t}/{n}, pinned as {"/".join(pinned_by_id[v])}'))
        continue
    if t == 'navigation':
        left.append(('navigation graphs are compiled as xml here (build/aapt.sh): no navigation type to pin',
                     f'{n} {v:#x}' + (' (graph stands as xml)' if n in defined['xml'] else ' (no graph)')))
        continue
    to_pin.append((t, n, v))

# ---- strings: the placeholders their callers fill -------------------------------------------------------------


def call_args(text, start):
    """The arguments of the call whose '(' is at text[start], split at top-level commas."""
    depth, args, cur, i = 0, [], '', start
    quote = None
    while i < len(text):
        c = text[i]
        if quote:
            cur += c
            if c == '\\':
                cur += text[i + 1]
                i += 1
            elif c == quote:
                quote = None
        elif c in '"\'':
            quote = c
            cur += c
        elif c in '([{':
            depth += 1
            if depth > 1:
                cur += c
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                if cur.strip():
                    args.append(cur.strip())
                return args, i
            cur += c
        elif c == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
        else:
            cur += c
        i += 1
    return args, i


string_holders = {os.path.basename(p).split('.')[0] for n, v, p in held if type_bytes.get((v >> 16) & 0xff) == 'string'}
ref_re = re.compile(r'(?:\b(?:' + '|'.join(sorted(string_holders | {'string'})) + r')\.)(\w+)\s*$')
fills = defaultdict(int)   # string name -> most arguments a caller formats into it
for path, text in texts.items():
    for m in re.finditer(r'\b(getString|stringResource|getText|pluralStringResource)\s*\(', text):
        args, end = call_args(text, m.end() - 1)
        if not args:
            continue
        first = re.sub(r'^id\s*=\s*', '', args[0])
        r = ref_re.search(first)
        if not r:
            continue
        n = r.group(1)
        extra = len(args) - 1
        if path.endswith('.java') and m.group(1) in ('stringResource', 'pluralStringResource'):
            # compiled Compose: stringResource(id, [new Object[]{args},] $composer, changed)
            arr = next((a for a in args[1:] if a.startswith('new Object[]')), None)
            extra = len(call_args(arr, arr.index('{'))[0]) if arr else 0
        # getString(X).format(a, b) / String.format(getString(X), a, b) / String.format(locale, getString(X), ...)
        tail = text[end + 1:end + 12]
        if extra == 0 and re.match(r'\s*\.format\s*\(', tail):
            fargs, _ = call_args(text, text.index('(', end + 1))
            extra = len(fargs)
        if extra == 0:
            before = text[max(0, m.start() - 60):m.start()]
            f = re.search(r'(?:String\.format|format)\s*\(\s*(?:(?:Locale\.\w+|[\w.]*[Ll]ocale\w*(?:\(\))?)\s*,\s*)?$', before)
            if f:
                fargs, _ = call_args(text, before.rindex('(') + max(0, m.start() - 60))
                extra = len(fargs) - 1 - (1 if fargs and 'ocale' in fargs[0] else 0)
        fills[n] = max(fills[n], extra)


def words(name):
    w = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    return (w[:1].upper() + w[1:]) if w else name


def placeholders(n):
    if n == 1:
        return ' %s'
    return ''.join(f' %{i}$s' for i in range(1, n + 1))


# the project's strings with fewer placeholders than their callers fill
short_strings = []
for f in glob.glob(f'{RES}/values/*.xml'):
    s = open(f, errors='ignore').read()
    for m in re.finditer(r'<string\s[^>]*?name="(\w+)"[^>]*>(.*?)</string>', s, re.S):
        n, body = m.group(1), m.group(2)
        have = len(set(re.findall(r'%(\d+\$)?[-#+ 0,(]*\d*(?:\.\d+)?[sdfx]', body)))
        if fills.get(n, 0) > have:
            short_strings.append((f, n, have, fills[n]))

# ---- plainest definitions -------------------------------------------------------------------------------------


def dimen_value(n):
    num = re.findall(r'(?<![a-z])(\d+(?:_\d+)?)(?:dp|sp|px)?(?=_|$)', n)
    unit = 'sp' if re.search(r'text|font|_sp(_|$)|\d+sp', n) else 'dp'
    if num:
        return num[-1].replace('_', '.') + unit
    if unit == 'sp':
        return '14sp'
    if re.search(r'height|width|size|icon|image|avatar', n):
        return '48dp'
    if re.search(r'stroke|divider|line|border|elevation|radius|corner', n):
        return '1dp'
    return '8dp'


def color_value(n):
    words_ = set(re.sub(r'^white_label_', '', n).split('_'))
    for keys, c in (({'transparent'}, '#00000000'), ({'text', 'font'}, '#212121'), ({'white'}, '#FFFFFF'), ({'black'}, '#000000'),
                    ({'grey', 'gray'}, '#9E9E9E'), ({'red', 'negative', 'error', 'alert'}, '#D32F2F'),
                    ({'green', 'positive', 'success'}, '#388E3C'), ({'orange', 'warning', 'attention'}, '#F57C00'),
                    ({'yellow'}, '#FBC02D'), ({'purple'}, '#7B1FA2'), ({'blue', 'primary', 'accent', 'link'}, '#0033AA'),
                    ({'background'}, '#FFFFFF')):
        if words_ & keys:
            return c
    return '#757575'


def png(path, rgb=(0x9e, 0x9e, 0x9e), size=24):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    chunk = lambda k, d: struct.pack('>I', len(d)) + k + d + struct.pack('>I', zlib.crc32(k + d) & 0xffffffff)
    open(path, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                           + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


compose_drawables = set()
for path, text in texts.items():
    for m in re.finditer(r'(?:painterResource|vectorResource|imageResource)\s*\(\s*(?:id\s*=\s*)?([\w.]+)', text):
        compose_drawables.add(m.group(1).split('.')[-1])

new_values = defaultdict(list)  # type -> lines
made_files, by_hand, pins = [], [], []
for t, n, v in to_pin:
    pin = f'    <public type="{t}" name="{n}" id="{v:#010x}"/>'
    if pinned_by_name.get((t, n)) == v:
        pin = None
    if t == 'id':
        pins.append(pin) if pin else None
        if n not in defined['id_values']:
            new_values[t].append(f'    <item type="id" name="{n}"/>')
        continue
    if pin and t != 'anim' and v not in pinned_by_id and n in defined[t]:
        pins.append(pin)
    if n in defined[t]:
        continue
    if t in VALUE_TYPES or t in ('drawable', 'anim'):
        pins.append(pin) if pin and t != 'anim' else None
    if t == 'string':
        new_values[t].append(f'    <string name="{n}">{words(n)}{placeholders(fills.get(n, 0))}</string>')
    elif t == 'dimen':
        new_values[t].append(f'    <dimen name="{n}">{dimen_value(n)}</dimen>')
    elif t == 'color':
        new_values[t].append(f'    <color name="{n}">{color_value(n)}</color>')
    elif t == 'bool':
        new_values[t].append(f'    <bool name="{n}">false</bool>')
    elif t == 'integer':
        new_values[t].append(f'    <integer name="{n}">0</integer>')
    elif t == 'id':
        new_values[t].append(f'    <item type="id" name="{n}"/>')
    elif t == 'attr':
        new_values[t].append(f'    <attr name="{n}" format="reference|string|color|dimension|boolean|integer|float|enum|flags"/>'
                             if False else f'    <attr name="{n}"/>')
    elif t == 'drawable':
        made_files.append(f'drawable/{n}')
        if not DRY:
            if n in compose_drawables:
                png(f'{RES}/drawable/{n}.png')
            else:
                open(f'{RES}/drawable/{n}.xml', 'w').write(
                    '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android">\n'
                    f'    <solid android:color="{color_value(n)}" />\n    <size android:width="24dp" android:height="24dp" />\n</shape>\n')
    elif t == 'anim':
        made_files.append(f'anim/{n}')
        if not DRY:
            os.makedirs(f'{RES}/anim', exist_ok=True)
            open(f'{RES}/anim/{n}.xml', 'w').write(
                '<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
                '    android:duration="300" android:fromAlpha="0" android:toAlpha="1" />\n')
    else:
        by_hand.append(f'{t}/{n} {v:#x} ({", ".join(sorted(where[(t, n)]))})')

# ---- write ----------------------------------------------------------------------------------------------------
if not DRY:
    if pins:
        i = public_text.rindex('</resources>')
        open(PUBLIC, 'w').write(public_text[:i] + '\n'.join(pins) + '\n' + public_text[i:])
    for t, lines in new_values.items():
        path = f'{RES}/values/held_{t}s.xml'
        old = open(path).read() if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<!-- Resources that the code holds by number, defined by build/pin-resources.py in their plainest form. -->\n<resources>\n</resources>\n'
        i = old.rindex('</resources>')
        open(path, 'w').write(old[:i] + '\n'.join(lines) + '\n' + old[i:])

rewritten = set()
if not DRY:
    names = {(t, n) for t, n, v in by_name}
    for path, text in texts.items():
        new = text
        for name, v, p in held:
            t = type_bytes.get((v >> 16) & 0xff)
            if p == path and (t, name) in names:
                new = re.sub(r'(\bint\s+%s\s*=\s*)(?:0x%08x|%d)\b' % (name, v, v), r'\g<1>com.evletix.wealth.R.%s.%s' % (t, name), new)
        for p, arr, idx, attr, v in styleable_refs:
            if p == path and ('attr', attr) in names:
                def one(m, idx=idx, attr=attr, v=v):
                    items = m.group(2).split(',')
                    if re.fullmatch(r'\s*(?:0x%08x|%d)\s*' % (v, v), items[idx]):
                        items[idx] = re.sub(r'(0x[0-9a-fA-F]+|\d+)', 'com.evletix.wealth.R.attr.' + attr, items[idx])
                    return m.group(1) + ','.join(items) + '}'
                new = re.sub(r'(int\[\]\s+%s\s*=\s*\{)([^}]*)\}' % arr, one, new)
        if new != text:
            open(path, 'w').write(new)
            rewritten.add(path)

print(f'pinned {len(pins)} numbers; defined {sum(len(x) for x in new_values.values())} values '
      f'({", ".join(f"{len(x)} {t}" for t, x in sorted(new_values.items()))}) and {len(made_files)} files')
if rewritten:
    print(f'\nholders that now read R.attr/R.anim by name: {", ".join(sorted(os.path.basename(p) for p in rewritten))}')
if by_hand:
    print(f'\nto be made by hand, then pinned by a rerun ({len(by_hand)}):')
    print('\n'.join('  ' + x for x in by_hand))
if left:
    print(f'\nleft ({len(left)}):')
    for reason in sorted({r for r, _ in left}):
        print(f'  {reason}:')
        print('\n'.join('    ' + x for r, x in left if r == reason))
if unknown_type:
    print('\nnumbers of a type byte that nothing names:')
    print('\n'.join(f'  {n} {v:#x} {p}' for n, v, p in unknown_type))
if new_values.get('string'):
    print(f'\nnew strings that read as their names\' words, their texts to be written by hand ({len(new_values["string"])}): '
          + ', '.join(re.search(r'name="(\w+)"', x).group(1) for x in new_values['string']))
if short_strings:
    print('\nthe project\'s strings with fewer placeholders than their callers fill:')
    print('\n'.join(f'  {n} ({os.path.basename(f)}): has {h}, callers fill {c}' for f, n, h, c in short_strings))
